/*
 * Single entry point through which callers submit one hit.
 */
package com.calredor.statistics_v2

import com.calredor.statistics_v2.data.Hit

interface ISend {
    fun sendHit(hit: Hit)
}
