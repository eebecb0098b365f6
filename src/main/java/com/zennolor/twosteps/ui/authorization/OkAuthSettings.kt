/*
 * Immutable value pair of app id and public key strings.
 */
package com.zennolor.twosteps.ui.authorization

data class OkAuthSettings(val appId: String, val publicKey: String)
