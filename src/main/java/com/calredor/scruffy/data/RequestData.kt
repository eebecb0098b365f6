/*
 * Describes one outgoing request; only retry can be changed after construction, and every other
 * field is private.
 */
package com.calredor.scruffy.data

import com.google.gson.JsonObject

data class RequestData(
    private val id: String? = null,
    private val method: String,
    private val ssid: String,
    private val version: Int,
    var retry: Int = 0,
    private val isBackground: Boolean? = null,
    private val params: JsonObject?
)
