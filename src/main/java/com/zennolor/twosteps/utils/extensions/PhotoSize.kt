/*
 * Named photo sizes whose width-by-height keys are parsed by getSizeFromKey.
 */
package com.zennolor.twosteps.utils.extensions

enum class PhotoSize (val size: String) {
    SIZE_128("128x128"),
    SIZE_192("192x192"),
    SIZE_960("640x960")
}
