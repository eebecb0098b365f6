/*
 * Pairs the login credentials and device info that UserRestoreRequest nests into its request body.
 */
package com.zennolor.twosteps.api.requests

data class UserRestoreRequestData(
    val credentials: AuthSocialLoginCredentials,
    val device: Device
)
