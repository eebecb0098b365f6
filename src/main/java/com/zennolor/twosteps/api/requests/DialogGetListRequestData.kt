/*
 * Carries the paging bounds and unread filters for a dialog list request. Only limit is required,
 * and every other field defaults to null.
 */
package com.zennolor.twosteps.api.requests

data class DialogGetListRequestData(val from: Long? = null,
                                    val to: Long? = null,
                                    val unread: Boolean? = null,
                                    val fromUnread: Boolean? = null,
                                    val toUnread: Boolean? = null,
                                    val limit: Int)
