/*
 * Holds the four values that UserRefinementDataRequest writes; only cityId may be null.
 */
package com.zennolor.twosteps.api.requests

data class UserRefinementDataRequestData(
    val cityId: Int?,
    val profileGender: Int,
    val age: Int,
    val searchGender: Int
)
