/*
 * Carries the outcome of a chat screen together with the user it concerns, and lint limits the
 * result to the listed constants.
 */
package com.zennolor.twosteps.utils.activity

import androidx.annotation.IntDef
import com.zennolor.twosteps.api.responses.IBaseUser

data class ChatResult(@Result val result: Int = NOTHING, val user: IBaseUser) {

    companion object {
        /**
         * A NOTHING result still needs a user, so a default-constructed UserProfile from the
         * responses package fills that slot.
         */
        fun createNothing(): ChatResult = ChatResult(user = com.zennolor.twosteps.api.responses.UserProfile())
        fun createBan(user: IBaseUser): ChatResult = ChatResult(BAN, user)
        fun createMutual(user: IBaseUser): ChatResult = ChatResult(MUTUAL, user)

        const val NOTHING = 0
        const val BAN = 3
        const val COMPLAIN = 4
        const val MUTUAL = 5

        @IntDef(NOTHING, BAN, COMPLAIN, MUTUAL)
        @Retention(AnnotationRetention.SOURCE)
        annotation class Result
    }
}
