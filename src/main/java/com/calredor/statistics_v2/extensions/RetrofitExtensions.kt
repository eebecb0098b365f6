/*
 * Builds OkHttp request bodies typed as UTF-8 JSON, either from a raw string or from hits
 * serialized through toJson.
 */
package com.calredor.statistics_v2.extensions

import com.calredor.statistics_v2.data.Hit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

fun String.toRequestBody() : RequestBody {
    return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), this)
}

fun List<Hit>.toRequestBody(): RequestBody {
    val hits: String = toJson()
    return hits.toRequestBody()
}
