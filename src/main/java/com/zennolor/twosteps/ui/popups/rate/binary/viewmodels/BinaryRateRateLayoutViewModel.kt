/*
 * Supplies the like and dislike callbacks and their hand drawables for the rate layout.
 */
package com.zennolor.twosteps.ui.popups.rate.binary.viewmodels

import com.zennolor.twosteps.R

class BinaryRateRateLayoutViewModel(
    val onLikeClick: () -> Unit,
    val onDislikeClick: () -> Unit,
): BinaryRateStateViewModel() {
    val dislikeImg: Int = R.drawable.ic_dislike_hand
    val likeImg: Int = R.drawable.ic_like_hand
}
