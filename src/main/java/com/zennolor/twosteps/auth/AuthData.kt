/*
 * ObjectBox entity holding the session token and signed-in flag; defaults mean signed out.
 */
package com.zennolor.twosteps.auth

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class AuthData(@Id
                    var id: Long = 1L,
                    var ssid: String = "",
                    var isAuthorized: Boolean = false)
