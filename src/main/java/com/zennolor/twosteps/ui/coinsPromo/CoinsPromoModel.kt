/*
 * Maps raw SpendCoinsInfo codes onto the promo's card type, gender and show-reason models, and
 * copies a CoinsPromoUIState onto the DatingPromoFreeCoinsBinding views. CoinsPromoUIState calls
 * the mapping functions while it is built. bind then writes that state's images, texts,
 * visibilities and enabled flags to the views. The observable fields are read once with get(), so
 * values changed later by updateUI appear only after bind runs again.
 */
package com.zennolor.twosteps.ui.coinsPromo

import android.view.View
import com.zennolor.twosteps.config.SpendCoinsInfo
import com.zennolor.twosteps.databinding.DatingPromoFreeCoinsBinding
import com.zennolor.twosteps.utils.constants.Sex
import com.zennolor.twosteps.utils.extensions.dpToPx
import com.zennolor.twosteps.utils.extensions.setMargins

/**
 * Расширения [SpendCoinsInfo], связанные с моделями @see CardType @see UserGender @see ShowReason
 * cardType показывает какую модель сейчас используем @return CardType
 * gender показывает какого пола пользователь @return UserGender
 * showReason причина показа диалога @return ShowReason
 */
internal fun SpendCoinsInfo.gender(): UserGender{
    // Only Sex.BOY yields MAN; any other value, including unknown codes, falls through to WOMEN.
    if (sex == Sex.BOY)
        return UserGender.MAN
    else
        return UserGender.WOMEN
}

/**
 * Type codes 0 and 1 map to ONE, and so does any unknown code, so type 5 gives ONE. Only 2 gives
 * TWO.
 */
internal fun SpendCoinsInfo.cardType(): CardType {
    return when (type) {
        0, 1 -> CardType.ONE
        2 -> CardType.TWO
        else -> CardType.ONE
    }
}

/**
 * Version 2 is returned only for TWO cards. Type 2 gives 2, while types 0, 1 or 7 give 1.
 */
fun SpendCoinsInfo.getPopupVersion() : Int {
    return if (this.cardType() == CardType.TWO) 2
    else 1
}

/**
 * Only reason code 1 means BROWSE; every other code, such as 0 or 3, is treated as LIKES.
 */
internal fun SpendCoinsInfo.showReason(): ShowReason{
    return when (this.freeCoinsReason){
        1 -> ShowReason.BROWSE
        else -> ShowReason.LIKES
    }
}

/**
 * The first button is needed when either the price or the amount is nonzero; it is hidden only
 * when both are 0.
 */
internal fun SpendCoinsInfo.needShowFirstButton() = purchaseForFreeCoins.price != 0 || purchaseForFreeCoins.amount != 0

fun DatingPromoFreeCoinsBinding.bind(state: CoinsPromoUIState) {

    this.cardDatingCoinsBgImage.setImageResource(state.bgImage)
    this.cardDatingCoinsPeopleImage.setImageResource(state.photoImage)
    this.cardDatingCoinsPeopleImage.visibility = when(state.photoVisible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
    this.cardDatingCoinsCoinImage.setImageResource(state.coinImage)
    // coinMarginTop is in dp (75 for ONE, 20 for TWO) and is converted to px before it becomes the
    // top margin.
    this.cardDatingCoinsCoinImage.setMargins(top = state.coinMarginTop.dpToPx())
    this.cardDatingCoinsFreeCoinsText.text = state.cardDatingCoinsFreeCoinsText.get()
    this.cardDatingCoinsAllCoinsText.text = state.cardDatingCoinsAllCoinsText.get()
    this.cardDatingCoinsInfoText.text = state.cardDatingCoinsInfoText

    this.cardDatingCoinsPaySympathiesBtn.text = state.cardDatingCoinsPaySympathiesBtn
    this.cardDatingCoinsPaySympathiesBtn.visibility = when (state.firstButtonVisible){
        true -> View.VISIBLE
        else -> View.GONE
    }
    this.cardDatingCoinsPaySympathiesBtn.isEnabled = state.enabledPayButton.get()

    this.cardDatingCoinsPaySympathiesBtnInfo.text = state.cardDatingCoinsPaySympathiesBtnInfo
    // The pay button's info line follows firstButtonVisible, so it hides together with the button.
    this.cardDatingCoinsPaySympathiesBtnInfo.visibility = when (state.firstButtonVisible){
        true -> View.VISIBLE
        else -> View.GONE
    }

    this.cardDatingCoinsOpenSympathiesBtn.text = state.cardDatingCoinsOpenSympathiesBtn
    this.cardDatingCoinsOpenSympathiesBtn.visibility = when (state.secondButtonVisible){
        true -> View.VISIBLE
        else -> View.GONE
    }
    this.cardDatingCoinsOpenSympathiesBtn.isEnabled = state.enabledOpenButton.get()

    // The open button's info view follows secondButtonVisible; its text is not set by bind.
    this.cardDatingCoinsOpenSympathiesBtnInfo.visibility = when (state.secondButtonVisible){
        true -> View.VISIBLE
        else -> View.GONE
    }

    this.cardDatingCoinsCloseBtn.visibility = when (state.closeButtonVisible){
        true -> View.VISIBLE
        else -> View.GONE
    }
    this.cardDatingCoinsBypassScroll.isPopup = state.isPopup
    }
