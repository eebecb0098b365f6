/*
 * Data holder pairing a numeric id, default 1, with an advertising-id string.
 */
package com.zennolor.twosteps.utils.extensions

data class AdId(var id: Long = 1, val adId: String)
