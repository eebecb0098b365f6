/*
 * Contract for showing a user card by id, with cache and button flags, a finisher and an internal
 * like sender that is on by default.
 */
package com.zennolor.twosteps.ui.profile.user

import com.zennolor.twosteps.utils.activity.IActivityFinisher

interface IUserCardHolder {
    fun showUserCard(
        userId: Long,
        useCache: Boolean,
        showButtons: Boolean,
        finisher: IActivityFinisher,
        useInternalLikeSender: Boolean = true
    )
}
