/*
 * Name and value of the request parameter tied to a create-account error, and either may be null.
 */
package com.zennolor.twosteps.api.responses

data class RegisterCreateAccountRequestErrorData(
    val paramName: String? = null,
    val paramValue: String? = null
)
