/*
 * Holds a single completed flag, with no parceling support.
 */
package com.zennolor.twosteps.api.responses

data class Completed(
    val completed : Boolean
)
