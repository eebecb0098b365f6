package com.zennolor.twosteps.ui.coinsPromo

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.SpendCoinsInfo
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.getString

/**
* Формирует состояние диалогового окна, в зависимости от режима и данных пользователя.
*
* [coinsInfo] - информация об аккаунте пользователя и его поведении.
* [isPopup] - показывается ли окно как попап.
*
* @property mGender пол пользователя.
* @property mCardType тип карты.
* @property mShowReason причина показа окна.
* @property mFreeCoins количество бесплатных сердечек у пользователя
* @property mAllCoins общее количество сердечек у пользователя.
* @property mPayCost сколько стоит выдать кол-во бесплатных сердечек.
* @property mOpenCost сколько стоит открытие лайков.
* @property isPopup показывается ли окно как попап.
* @property firstButtonVisible показывать первую кнопку, либо нет.
* @property secondButtonVisible показывать вторую кнопку, либо нет.
* @property closeButtonVisible показывать третью кнопку (крестик), либо нет.
* @property enabledPayButton заблочена кнопка заплатить, либо нет.
* @property enabledOpenButton заблочена кнопка открыть, либо нет.
* @property photoImage фото на карточке.
* @property closeBtnImage кнопка закрыть.
* @property cardDatingCoinsFreeCoinsText сообщает о наличии бесплатных сердечек, остаток определяется в @property mFreeCoins.
* @property cardDatingCoinsAllCoinsText показывает кол-во всех доступных сердечек, остаток определяется в @property mAllCoins.
* @property cardDatingCoinsInfoText текст об информации.
* @property cardDatingCoinsPaySympathiesBtn текст на кнопке заплатить.
* @property cardDatingCoinsPaySympathiesBtnInfo информация во второй строке на кнопке заплатить.
* @property cardDatingCoinsOpenSympathiesBtn текст на кнопке открыть.
* @property photoVisible делать видимым или нет фото на карточке.
* @property coinMarginTop двигаем вниз изображение картинки сердечко.
* @property bgImage фоновое изображение.
* @property coinImage картинка сердечек.
*/
class CoinsPromoUIState(coinsInfo: SpendCoinsInfo, val isPopup: Boolean) {
    private val mGender: UserGender
    private val mCardType: CardType
    private val mShowReason: ShowReason
    private var mFreeCoins: Int
    private var mAllCoins: Int
    private val mPayCost: Int
    private val mOpenCost: Int
    val firstButtonVisible: Boolean
    val secondButtonVisible: Boolean
    val closeButtonVisible: Boolean
    /**
     * Set only through enableAllButton and disableAllButton; bind copies the current value into
     * isEnabled.
     */
    val enabledPayButton = ObservableBoolean()
    val enabledOpenButton = ObservableBoolean()
    var photoImage = R.drawable.card_dating_coins_girl
    var closeBtnImage = R.drawable.card_dating_coins_close_btn
    val cardDatingCoinsFreeCoinsText: ObservableField<String>
    val cardDatingCoinsAllCoinsText: ObservableField<String>
    val cardDatingCoinsInfoText: String
    val cardDatingCoinsPaySympathiesBtn: String
    val cardDatingCoinsPaySympathiesBtnInfo: String
    val cardDatingCoinsOpenSympathiesBtn: String
    var photoVisible = false
    var coinMarginTop = 0
    var bgImage = 0
    var coinImage = 0

    /**
     * Order matters: the gender, reason, card type, counts and costs are assigned before the text
     * builders and enableAllButton read them. Moving those calls earlier would make them read
     * uninitialised fields.
     */
    init {
        mGender = coinsInfo.gender()
        mCardType = coinsInfo.cardType()
        mShowReason = coinsInfo.showReason()
        mFreeCoins = coinsInfo.freeCoinsCount
        mAllCoins = coinsInfo.coinsCount
        mPayCost = coinsInfo.purchaseForFreeCoins.price
        mOpenCost = coinsInfo.openSympathiesPrice
        firstButtonVisible = coinsInfo.needShowFirstButton()
        secondButtonVisible = coinsInfo.isOpenSympathiesEnabled
        // The close cross is shown only when the window is a popup.
        closeButtonVisible = isPopup
        cardDatingCoinsFreeCoinsText = ObservableField(setCardDatingCoinsFreeCoinsText(mFreeCoins))
        cardDatingCoinsAllCoinsText = ObservableField(setCardDatingCoinsAllCoinsText(mAllCoins))
        cardDatingCoinsInfoText = setCardDatingCoinsInfoText()
        // E.g. amount 5 and price 100 pick the plural form for 5, with arguments 5 and the plural
        // text for 100.
        cardDatingCoinsPaySympathiesBtn = setCardDatingCoinsPaySympathiesBtn(
            coinsInfo.purchaseForFreeCoins.amount, coinsInfo.purchaseForFreeCoins.price
        )
        cardDatingCoinsPaySympathiesBtnInfo = setCardDatingCoinsPaySympathiesBtnInfo()
        cardDatingCoinsOpenSympathiesBtn = setCardDatingCoinsOpenSympathiesBtn(
            coinsInfo.openSympathiesPrice, coinsInfo.openSympathiesCount
        )
        // The when covers both card types, so bgImage and coinImage never stay 0 after init. TWO
        // keeps the default girl photo but hides it.
        when (mCardType) {
            CardType.ONE -> {
                photoVisible = true
                coinMarginTop = 75
                coinImage = R.drawable.card_dating_coins_coin
                when (mGender) {
                    UserGender.MAN -> {
                        bgImage = R.drawable.card_dating_coins_bg_image_blue
                        photoImage = R.drawable.card_dating_coins_boy
                    }
                    UserGender.WOMEN -> {
                        bgImage = R.drawable.card_dating_coins_bg_image_red
                        photoImage = R.drawable.card_dating_coins_girl
                    }
                }
                enableAllButton()
            }
            CardType.TWO -> {
                photoVisible = false
                coinMarginTop = 20
                bgImage = R.drawable.card_dating_coins_bg_image_gold
                coinImage = R.drawable.card_dating_coins_coin_big
                enableAllButton()
            }
        }
    }

    /**
     * ONE cards always enable both buttons and return true. TWO enables each button when the
     * balance covers its cost: 30 coins with a pay cost of 50 disables pay, and a cost of 0 always
     * enables. Returns whether at least one button is enabled.
     */
    fun enableAllButton() = when (mCardType) {
        CardType.ONE -> {
            enabledPayButton.set(true)
            enabledOpenButton.set(true)
            true
        }
        CardType.TWO -> {
            enabledPayButton.set(mAllCoins >= mPayCost)
            enabledOpenButton.set(mAllCoins >= mOpenCost)

            enabledPayButton.get() || enabledOpenButton.get()
        }
    }

    fun disableAllButton() {
        enabledPayButton.set(false)
        enabledOpenButton.set(false)
    }

    /**
     * Both counts are stored and both the free-coins and all-coins texts are rebuilt. Returns
     * enableAllButton's result, so it is always true for ONE.
     */
    fun updateUI(freeCoins: Int, allCoins: Int): Boolean {
        mFreeCoins = freeCoins
        mAllCoins = allCoins
        cardDatingCoinsFreeCoinsText.set(setCardDatingCoinsFreeCoinsText(freeCoins))
        cardDatingCoinsAllCoinsText.set(setCardDatingCoinsAllCoinsText(allCoins))

        return enableAllButton()
    }

    private fun setCardDatingCoinsFreeCoinsText(freeCoins: Int): String {
        return getPlural(R.plurals.card_dating_coins_free_coins, freeCoins)
    }

    private fun setCardDatingCoinsAllCoinsText(allCoins: Int): String {
        return String.format(
            getString(R.string.card_dating_coins_all_coins),
            getPlural(R.plurals.card_dating_coins_all_coins_quantity, allCoins)
        )
    }

    private fun setCardDatingCoinsInfoText(): String {
        // The shared template takes the reason string first and the gender string second.
        return when (mGender) {
            UserGender.MAN -> when (mShowReason) {
                ShowReason.BROWSE -> {
                    String.format(
                        getString(R.string.card_dating_coins_info),
                        getString(R.string.card_dating_coins_info_browse),
                        getString(R.string.card_dating_coins_info_boys)
                    )
                }
                ShowReason.LIKES -> {
                    String.format(
                        getString(R.string.card_dating_coins_info),
                        getString(R.string.card_dating_coins_info_like),
                        getString(R.string.card_dating_coins_info_boys)
                    )
                }
            }
            UserGender.WOMEN -> when (mShowReason) {
                ShowReason.BROWSE -> {
                    String.format(
                        getString(R.string.card_dating_coins_info),
                        getString(R.string.card_dating_coins_info_browse),
                        getString(R.string.card_dating_coins_info_girls)
                    )
                }
                ShowReason.LIKES -> {
                    String.format(
                        getString(R.string.card_dating_coins_info),
                        getString(R.string.card_dating_coins_info_like),
                        getString(R.string.card_dating_coins_info_girls)
                    )
                }
            }
        }

    }

    private fun setCardDatingCoinsPaySympathiesBtn(payCount: Int, payCost: Int): String {
        // The plural form follows payCount, not payCost; the cost is pluralised separately and
        // passed as the second argument.
        return getPlural(
            R.plurals.card_dating_coins_pay_sympathies_btn, payCount,
            payCount,
            getPlural(R.plurals.card_dating_coins_quantity, payCost)
        )
    }

    private fun setCardDatingCoinsPaySympathiesBtnInfo(): String {
        return when (mGender) {
            UserGender.MAN -> String.format(
                getString(R.string.card_dating_coins_pay_sympathies_btn_info),
                getString(R.string.card_dating_coins_pay_sympathies_btn_info_boys)
            )
            UserGender.WOMEN -> String.format(
                getString(R.string.card_dating_coins_pay_sympathies_btn_info),
                getString(R.string.card_dating_coins_pay_sympathies_btn_info_girls)
            )
        }
    }

    private fun setCardDatingCoinsOpenSympathiesBtn(
        openCost: Int,
        openCount: Int
    ): String {
        // Same layout as the pay button: the plural form follows openCount, with the pluralised
        // openCost as the second argument.
        return getPlural(
            R.plurals.card_dating_coins_open_sympathies_btn, openCount,
            openCount,
            getPlural(R.plurals.card_dating_coins_quantity, openCost)
        )
    }
}
