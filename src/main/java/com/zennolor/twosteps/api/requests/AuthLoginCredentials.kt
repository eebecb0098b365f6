/*
 * User id and access token pair; equality compares both fields.
 */
package com.zennolor.twosteps.api.requests

data class AuthLoginCredentials(val userId: Long, val accessToken: String)
