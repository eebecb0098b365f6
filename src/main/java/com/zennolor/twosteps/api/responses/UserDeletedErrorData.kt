/*
 * Holds a single isForever flag, which is false when not supplied.
 */
package com.zennolor.twosteps.api.responses

data class UserDeletedErrorData(
    val isForever: Boolean = false
)
