/*
 * Builds the text for the payment explanation screen: a bold title, a blank line, then the
 * explanation for the billing platform. Its three link callbacks open the user agreement, the
 * payment policy or the privacy policy through the navigator.
 */
package com.zennolor.twosteps.ui.purchase.vm

import android.graphics.Typeface.BOLD
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.StyleSpan

import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule
import com.zennolor.twosteps.utils.extensions.getPaymentExplanationText
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class PaymentExplanationViewModel(
    @PurchaseBaseViewModule.Companion.BillingPlatform
    private val billingPlatform: String
) : BaseViewModel() {

    /**
     * LinkMovementMethod lets the bound text view pass taps on the clickable spans in text to
     * their handlers.
     */
    val movementMethod: MovementMethod? = LinkMovementMethod.getInstance()

    private val mTitle = R.string.subscription_explanation_title.getString()
    val text: CharSequence

    init {
        val title = SpannableString(mTitle).apply {
            setSpan(StyleSpan(BOLD), 0, mTitle.length, 0)
        }

        // concat keeps the spans of its parts, so both the bold title and the links survive in the
        // result.
        text = TextUtils.concat(
            title,
            "\n\n",
            getPaymentExplanationText(billingPlatform,
                { useNavigator { it.showUserAgreement() } },
                { useNavigator { it.showPaymentPolicy() } },
                { useNavigator { it.showPrivacyPolicy() } })
        )
    }
}
