/*
 * View model for a dialog that confirms cancelling a Robokassa subscription. At construction it
 * builds a bulleted description from four string resources. The positive button shows progress,
 * sends the cancel request for the subscription's type, then requests the subscription list again.
 * On success it hides progress and closes the dialog; on failure it shows a toast and hides
 * progress. Work in flight is held in a composite disposable that onRecycle disposes.
 */
package com.zennolor.twosteps.ui.purchase.vm

import android.text.Spannable
import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import com.calredor.topface.billing.rx.safeDispose
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.RobokassaSubscriptionData
import com.zennolor.twosteps.ui.popups.IDialogCloser
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.matchPositions
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.extensions.useApi
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.views.ImprovedBulletSpan
import io.reactivex.disposables.CompositeDisposable

class CancelSubscriptionViewModel(
        private val mInfo: RobokassaSubscriptionData,
        private val mDialogCloser: IDialogCloser
): BaseViewModel() {

    val progressVisibility = ObservableBoolean(false)

    val description: SpannableString

    private var mCancelSubscription = CompositeDisposable()

    init {
        // Pixel dimensions are truncated to whole pixels, so 4.7 becomes 4.
        val gapWidth = getDimen(R.dimen.bullet_gap_width).toInt()
        val bulletRadius = getDimen(R.dimen.bullet_radius).toInt()
        val bulletColor = getColor(R.color.cancel_subscription_description_color)

        val resDescriptionString =
                intArrayOf(R.string.ads_dismiss,
                        R.string.more_views,
                        R.string.chat_with_popular_users,
                        R.string.view_guests)
                        .map(::getString)

        // Joining with newlines makes each string its own paragraph, which is the unit a bullet
        // span decorates.
        val descriptionSpannableString = SpannableString(resDescriptionString.joinToString("\n"))

        // Marks each line of the description with a bullet
        resDescriptionString
                .forEach { textToSpan ->
                    val textPosition = descriptionSpannableString.toString().matchPositions(textToSpan)

                    // The span covers the first place the line's text occurs in the joined string.
                    // The text was just joined in, so a match is always there and first() does not
                    // throw.
                    descriptionSpannableString.setSpan(
                            ImprovedBulletSpan(bulletRadius, gapWidth, bulletColor),
                            textPosition.first().first,
                            textPosition.first().second,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

        description = descriptionSpannableString
    }

    fun onPositiveButtonClicked() {
        val self = this
        val cancelSubscriptionType = mInfo.type

        progressVisibility.set(true)

        mCancelSubscription.useApi {
            // The cancel response is discarded and the subscription list is requested next.
            // doOnNext therefore runs only after both calls succeed.
            it.callRobokassaCancelSubscriptionRequest(cancelSubscriptionType)
                    .flatMap { _ ->
                        return@flatMap it.callRobokassaGetSubscriptionsRequest()
                    }
                    .applySchedulers()
                    .doOnNext {
                        self.progressVisibility.set(false)
                        self.mDialogCloser.cancel()
                    }
                    .doOnError {
                        showShortToast(R.string.general_error)
                        self.progressVisibility.set(false)
                    }
        }
    }

    fun onNegativeButtonClicked() {
        mDialogCloser.cancel()
    }

    override fun onRecycle() {
        super.onRecycle()

        // Disposing the composite drops any pending request, so its callbacks cannot touch the
        // dialog after recycling.
        mCancelSubscription.safeDispose()
    }

}
