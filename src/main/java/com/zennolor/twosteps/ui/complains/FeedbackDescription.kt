/*
 * Describes a feedback topic as a tag, a subject line and whether a payment alert is needed, and
 * makes it parcelable so it can travel in bundles. The nested subclasses fix the tag and resolve
 * the subject from string resources when they are constructed.
 */
package com.zennolor.twosteps.ui.complains

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getString

open class FeedbackDescription(
    val tag: String,
    val subject: String,
    val isNeedPaymentAlert: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeString(subject)
        // The boolean is written as an int, 1 or 0, and createFromParcel reads the fields back in
        // this same order.
        parcel.writeInt(if (isNeedPaymentAlert) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        private const val MOBILE_BAN = "mobile_ban"
        private const val MOBILE_LOW_RATE = "mobile_low_rate"
        private const val MOBILE_PAYMENT_ISSUE = "mobile_payment_issue"
        private const val MOBILE_QUESTION = "mobile_question"
        private const val MOBILE_ERROR = "mobile_error"

        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackDescription> = Creator()
    }

    class Creator : Parcelable.Creator<FeedbackDescription> {
        override fun createFromParcel(parcel: Parcel): FeedbackDescription {
            // This rebuilds a plain FeedbackDescription, so a parcelled subclass such as Ban comes
            // back as the base type with the same values.
            return FeedbackDescription(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FeedbackDescription?> {
            return arrayOfNulls(size)
        }
    }

    class Question : FeedbackDescription(MOBILE_QUESTION, getString(R.string.feedback_ask_developer))

    class Payment : FeedbackDescription(MOBILE_PAYMENT_ISSUE, getString(R.string.feedback_payment_problems), true)

    /**
     * currentRate is substituted into the resource's format string at construction.
     */
    class LowRate(currentRate: Int = 0) : FeedbackDescription(
        MOBILE_LOW_RATE,
        String.format(getString(R.string.settings_low_rate_internal), currentRate)
    )

    class Ban : FeedbackDescription(MOBILE_BAN, getString(R.string.feedback_complain_on_ban), true)

    class Error : FeedbackDescription(MOBILE_ERROR, getString(R.string.feedback_error_message))
}
