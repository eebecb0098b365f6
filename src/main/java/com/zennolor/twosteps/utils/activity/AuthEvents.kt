/*
 * A sealed event type that reports whether authentication succeeded.
 */
package com.zennolor.twosteps.utils.activity

import com.zennolor.twosteps.utils.extensions.IEvent

sealed class AuthEvents : IEvent {
    data class AuthResult(val isSuccess: Boolean) : AuthEvents()
}
