/*
 * Describes a loaded dialog: its messages, the other user's profile, its state, several flags and
 * ad settings. Every field has a default, so an empty response still builds. The companion holds
 * integer stub codes and an annotation that limits ints to those codes.
 */
package com.zennolor.twosteps.api.responses

import androidx.annotation.IntDef
import com.zennolor.twosteps.ads.AdsManager

data class DialogGetResponse(
    val items: ArrayList<DialogMessage> = arrayListOf(),
    val profile: UserProfile = UserProfile(),
    val state: State = State(),
    val mutualTime: Long? = null,
    val more: Boolean = false,
    val inBlacklist: Boolean = false,
    val isSuspiciousUser: Boolean = false,
    val stubCode: Int = 0,
    val monetizationAdMessenger : ArrayList<String> = arrayListOf(),
    @AdsManager.Companion.AdsType val adProvider : String = "none"
) {
    companion object {
        const val NONE = 0
        const val SUGGESTED_USER = 1
        const val TALK_AFTER_MUTUAL = 2
        const val POPULAR_USER_BLOCK_1 = 3
        const val POPULAR_USER_BLOCK_2 = 4
        const val VIP_REQUIRED = 5
        const val NO_PHOTO = 6
        const val EMPTY_CHAT = 7
        const val MESSAGE_LIMITER_PREMIUM = 11

        /**
         * Source retention keeps StubType for lint checks only, so nothing checks the values at
         * runtime. Codes 8 to 10 are not among them.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            NONE, SUGGESTED_USER, TALK_AFTER_MUTUAL,
            POPULAR_USER_BLOCK_1, POPULAR_USER_BLOCK_2, VIP_REQUIRED,
            NO_PHOTO, EMPTY_CHAT, MESSAGE_LIMITER_PREMIUM
        )
        annotation class StubType
    }
}
