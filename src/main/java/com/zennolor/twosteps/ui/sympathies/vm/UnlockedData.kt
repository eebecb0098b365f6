/*
 * Event carrying a feed id and an unlock type annotated constant.
 */
package com.zennolor.twosteps.ui.sympathies.vm

import com.zennolor.twosteps.utils.extensions.IEvent

data class UnlockedData(
    val feedId: Long,
    @LikeCardUnlockButtonsViewModel.Companion.UnlockType val type: Int
) : IEvent
