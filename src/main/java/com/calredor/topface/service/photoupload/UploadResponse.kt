/*
 * Parsed upload reply, with every field nullable so missing JSON keys are allowed.
 */
package com.calredor.topface.service.photoupload

data class UploadResponse(
    val result: AddedPhoto?,
    val id: String?,
    val method: String?,
    val error: UploadError?
)
