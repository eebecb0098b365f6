/*
 * Bundles a login with client type and market for password restore.
 */
package com.zennolor.twosteps.api.requests

data class RegisterRestorePasswordRequestData(val login : String, val clientType : String, val clientMarket : String)
