/*
 * Declares a shared Double constant, DIVIDER, equal to 100.0.
 */
package com.zennolor.twosteps.api.responses

const val DIVIDER = 100.0
