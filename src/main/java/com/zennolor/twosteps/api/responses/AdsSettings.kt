package com.zennolor.twosteps.api.responses

/**
 * Response of banner.get and banner.getFullScreen: the banner to show, if any, and the number of
 * seconds before the next request is allowed.
 */
data class AdsSettings(
    val banner: Banner? = null,
    val nextRequestNoEarlierThen: Long = 0L
)
