package com.zennolor.twosteps.api.requests

/**
 * Данные для запроса фотографий
 */
data class PhotoGetListRequestData(
    val uid: Long,
    val limit: Int,
    val offset: Int? = null,
    val forLeaders: Boolean? = null
)
