/*
 * Int codes for the two filter kinds, passed in intent extras.
 */
package com.zennolor.twosteps.ui.map.filter

const val MAP = 0
const val DATING = 1
