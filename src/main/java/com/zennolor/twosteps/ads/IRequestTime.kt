/*
 * Exposes a request's Long timestamp and its Int start number for timing records.
 */
package com.zennolor.twosteps.ads

interface IRequestTime {
    val timestamp: Long
    val startNumber: Int
}
