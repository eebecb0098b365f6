/*
 * Profile fields for UserSetProfileRequest; each is nullable and defaults to null, so callers pass
 * only chosen ones.
 */
package com.zennolor.twosteps.api.requests

data class UserSetProfileRequestData(
    val age: Int? = null,
    val cityid: Int? = null,
    val invisible: Boolean? = null,
    val name: String? = null,
    val sex: Int? = null,
    val status: String? = null,
    val xstatus: Int? = null,
    val allowAutoreply: Boolean? = null,
    val geoCityId: Int? = null
)
