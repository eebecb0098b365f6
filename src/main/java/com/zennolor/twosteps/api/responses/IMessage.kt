/*
 * Describes one parcelable message entry, with a feed id, text that may be null, and a non-null
 * UserProfile.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcelable

interface IMessage: Parcelable {
    val feedId: Long
    val type: Int
    val text: String?
    val created: Long
    val unread: Boolean
    val target: Int
    val isMutual: Boolean
    val profile: UserProfile
}
