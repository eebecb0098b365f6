/*
 * Error code and message, which default to zero and an empty string.
 */
package com.calredor.topface.service.photoupload

data class UploadError(
    val code: Int = 0,
    val message: String = ""
)
