/*
 * Holds the profile fields for a new account, which are serialized as the registerData object.
 */
package com.zennolor.twosteps.api.requests

data class RegisterCreateAccountRegisterData(
        val login: String,
        val password: String,
        val name: String,
        val sex: Int,
        val birthday: String
)
