/*
 * Builds the legal-consent text shown on purchase screens as a SpannableString, with tappable
 * links. The link words are loaded from string resources and inserted into a format template. Each
 * link's position is then found by searching the formatted text, and a ClickableSpan that calls
 * the matching callback is attached there. getPaymentExplanationText chooses the Robokassa
 * variant, which has three links, or the Google Play variant, which has two.
 */
package com.zennolor.twosteps.utils.extensions

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule

fun getRobokassaExplanationText(
    showUserAgreement: () -> Unit,
    showPaymentPolicy: () -> Unit,
    showPrivacyPolicy: () -> Unit
): SpannableString {
    val userAgreement = R.string.gdpr_info_first.getString()
    val paymentPolicy = R.string.payment_policy.getString()
    val privacyPolicy = R.string.gdpr_info_second.getString()
    val text = String.format(
        R.string.robokassa_subscription_explanation_description.getString(),
        userAgreement,
        paymentPolicy,
        privacyPolicy
    )
    val htmlAsSpanned = SpannableString(text)

    // Splitting on the link word and measuring the first piece gives the index where that word
    // first occurs. For example, in "Read Terms and Privacy" with "Terms", the first piece is
    // "Read ", so the start is 5 and the span covers 5..10. This relies on each link word
    // appearing in the formatted text, and on no word appearing earlier inside another.
    val aStartIndex = htmlAsSpanned.split(userAgreement).first().length
    val bStartIndex = htmlAsSpanned.split(paymentPolicy).first().length
    val cStartIndex = htmlAsSpanned.split(privacyPolicy).first().length

    htmlAsSpanned.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                showUserAgreement()
            }

            // super applies the default link styling (underline and link colour), then only the
            // colour is replaced, so the underline stays.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = R.color.gdpr_link_color.getColor()
            }
        },
        aStartIndex,
        aStartIndex + userAgreement.length,
        0
    )
    htmlAsSpanned.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPaymentPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = R.color.gdpr_link_color.getColor()
            }
        },
        bStartIndex,
        bStartIndex + paymentPolicy.length,
        0
    )
    htmlAsSpanned.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = R.color.gdpr_link_color.getColor()
            }
        },
        cStartIndex,
        cStartIndex + privacyPolicy.length,
        0
    )
    return htmlAsSpanned
}

fun getGooglePlayExplanationText(
    showUserAgreement: () -> Unit,
    showPrivacyPolicy: () -> Unit
): SpannableString {
    val userAgreement = R.string.gdpr_info_first.getString()
    val privacyPolicy = R.string.gdpr_info_second.getString()
    val text = String.format(
        R.string.subscription_explanation_description.getString(), userAgreement, privacyPolicy
    )
    val htmlAsSpanned = SpannableString(text)

    // Uses the same first-occurrence lookup as the Robokassa variant, with no payment-policy link.
    val aStartIndex = htmlAsSpanned.split(userAgreement).first().length
    val bStartIndex = htmlAsSpanned.split(privacyPolicy).first().length

    htmlAsSpanned.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                showUserAgreement()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = R.color.gdpr_link_color.getColor()
            }
        },
        aStartIndex,
        aStartIndex + userAgreement.length,
        0
    )
    htmlAsSpanned.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = R.color.gdpr_link_color.getColor()
            }
        },
        bStartIndex,
        bStartIndex + privacyPolicy.length,
        0
    )
    return htmlAsSpanned
}

fun getPaymentExplanationText(
    @PurchaseBaseViewModule.Companion.BillingPlatform billingPlatform: String,
    showUserAgreement: () -> Unit,
    showPaymentPolicy: () -> Unit,
    showPrivacyPolicy: () -> Unit
): SpannableString {
    // Only the exact string "robokassa" selects the three-link text. Every other value gets the
    // Google Play text, and showPaymentPolicy is then never wired to any span.
    return if (billingPlatform == "robokassa") {
        getRobokassaExplanationText(
            showUserAgreement,
            showPaymentPolicy,
            showPrivacyPolicy
        )
    } else {
        getGooglePlayExplanationText(showUserAgreement, showPrivacyPolicy)
    }
}
