/*
 * Filter values for SearchSetFilterRequest; every field is nullable and defaults to null.
 */
package com.zennolor.twosteps.api.requests

import com.zennolor.twosteps.api.responses.City

data class SearchSetFilterRequestData(val sex: Int? = null, val city: City? = null, val ageStart: Int? = null, val ageEnd: Int? = null, val online: Int? = null)
