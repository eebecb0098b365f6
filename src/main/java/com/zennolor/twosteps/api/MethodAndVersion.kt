/*
 * Pairs an API method name with its version; data-class equality compares both fields.
 */
package com.zennolor.twosteps.api

data class MethodAndVersion(val method: String, val version: Int)
