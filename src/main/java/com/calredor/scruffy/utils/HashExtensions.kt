/*
 * Computes checksums of a string's default-charset bytes: CRC32 as a Long, and SHA-256 as
 * lowercase hex, or null after logging when SHA-256 is unavailable.
 */
package com.calredor.scruffy.utils

import com.calredor.scruffy.LogManager

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.zip.CRC32

/**
 * Generates CRC32 hash from [String]
 *
 * @see CRC32
 */
internal fun String.generateCRC32(): Long =
        CRC32().apply {
            update(toByteArray())
        }.value

/**
 * Generates SHA-256 hash from [String]
 *
 * @see MessageDigest
 */
@Suppress("MagicNumber")
internal fun String.generateSHA256(): String? {
    val bytes: ByteArray? = try {
        MessageDigest.getInstance("SHA-256").digest(toByteArray())
    } catch (e: NoSuchAlgorithmException) {
        LogManager.logger.e("Can't calculate SHA-256")
        null
    }
    bytes?.let {
        StringBuilder().apply {
            for (b in it) {
                // Masking with 0xFF turns byte -1 into 255, giving "ff" instead of "ffffffff"; a
                // single digit gets a leading zero, so each byte adds two characters.
                val hex = Integer.toHexString(0xFF and b.toInt())
                if (hex.length == 1) {
                    append("0").append(hex[hex.length - 1])
                } else {
                    append(hex.substring(hex.length - 2))
                }
            }
        }.also {
            return it.toString()
        }
    } ?: return null
}
