/*
 * Pairs a completion flag with dating filter settings, both having defaults.
 */
package com.zennolor.twosteps.api.responses

data class FilterResponse(
    val completed: Boolean = false,
    val dating: DatingFilter = DatingFilter()
)
