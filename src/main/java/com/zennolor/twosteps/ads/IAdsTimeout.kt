/*
 * Exposes, as a Long, the earliest time before which a new ad request should not be made.
 */
package com.zennolor.twosteps.ads

interface IAdsTimeout {
    val requestNotEarlyThen: Long
}
