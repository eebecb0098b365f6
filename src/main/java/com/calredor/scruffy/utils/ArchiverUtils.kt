/*
 * Compresses a string into raw deflate bytes and expands such bytes back into a string, both using
 * the platform default charset. Both sides use nowrap mode, so the bytes carry no zlib header or
 * checksum, and inflate() accepts only raw streams like deflate() output.
 */
package com.calredor.scruffy.utils

import java.io.ByteArrayOutputStream
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.Inflater

internal fun String.deflate(): ByteArray {
    val input = this.toByteArray()
    val deflater = Deflater(Deflater.BEST_COMPRESSION, true)
    deflater.setInput(input)
    return ByteArrayOutputStream(input.size).use {
        deflater.finish()
        val buffer = ByteArray(128)
        while (!deflater.finished()) {
            val count = deflater.deflate(buffer)
            it.write(buffer, 0, count)
        }
        it.toByteArray()
    }.also {
        deflater.end()
    }
}

internal fun ByteArray.inflate(): String {
    val inflater = Inflater(true)
    try {
        inflater.setInput(this)
        return ByteArrayOutputStream(this.size).use {
            val buffer = ByteArray(512)
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                // A zero count while input or a dictionary is still needed means the data ended
                // before the final block, so throwing here stops an endless loop.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw DataFormatException("Unexpected end of compressed data")
                }
                it.write(buffer, 0, count)
            }
            it.toByteArray()
        }.let {
            String(it)
        }
    } finally {
        inflater.end()
    }
}
