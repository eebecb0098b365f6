/*
 * Records what was done with the profile identified by uid, which is a like, skip, ban or nothing,
 * and only createLike can set isMutual.
 */
package com.zennolor.twosteps.utils.activity

import androidx.annotation.IntDef

data class UserProfile(@Action val action: Int = NOTHING, val uid: Long, val isMutual: Boolean = false) {
    companion object {

        fun createLike(uid: Long, isMutual: Boolean): UserProfile = UserProfile(LIKE, uid, isMutual)
        fun createSkip(uid: Long): UserProfile = UserProfile(SKIP, uid)
        fun createNothing(uid: Long): UserProfile = UserProfile(NOTHING, uid)
        fun createBan(uid: Long): UserProfile = UserProfile(BAN, uid)

        const val NOTHING = 0
        const val LIKE = 1
        const val SKIP = 2
        const val BAN = 3

        /**
         * This IntDef has source retention only, so lint flags values outside these four
         * constants, but at runtime any Int is accepted.
         */
        @IntDef(NOTHING, LIKE, SKIP, BAN)
        @Retention(AnnotationRetention.SOURCE)
        annotation class Action
    }
}
