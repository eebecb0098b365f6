package com.zennolor.twosteps.ui.popups.lockLikeSend

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The like limit the server answered with: seconds until likes can be sent again, and the number
 * of likes the limit allows.
 */
@Parcelize
data class LikeSendLockCondition(
    val remainingTime: Int = 0,
    val likesCount: Int = 0
) : Parcelable
