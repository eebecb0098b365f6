/*
 * Pairs login credentials with the device they are sent from.
 */
package com.zennolor.twosteps.api.requests

data class AuthLoginRequestData(
        val credentials: AuthLoginCredentials,
        val device: Device

)
