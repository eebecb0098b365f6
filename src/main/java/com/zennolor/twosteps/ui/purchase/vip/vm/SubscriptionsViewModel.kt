/*
 * Drives the subscription card by listening to the shared stream of subscription responses and
 * sending one request on construction. The first subscription in each response becomes bindable
 * text, colour and visibility fields. fillData is the only writer of these fields, so stream
 * updates and request results overwrite each other in arrival order. The latest response is kept
 * for the cancel action.
 */
package com.zennolor.twosteps.ui.purchase.vip.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.RobokassaGetSubscriptionsResponse
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.fromServerTime
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getCurrentLocale
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.extensions.useApi
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat

class SubscriptionsViewModel : BaseViewModel() {

    private var mListObserveSubscription: Disposable? = null
    /**
     * Latest response passed to fillData and read by onCancelClicked; it stays null until a
     * response arrives.
     */
    private var mSubscriptionsResponse: RobokassaGetSubscriptionsResponse? = null

    val isCancelButtonVisible = ObservableBoolean(false)
    val isCardVisible = ObservableBoolean(false)
    val progressVisibility = ObservableBoolean(false)
    val period = ObservableField<String>("")
    val date = ObservableField<String>("")
    val stateText = ObservableField<String>("")
    val stateTextColor = ObservableInt()
    /**
     * Holds the request subscriptions; onRecycle disposes it together with
     * mListObserveSubscription.
     */
    private var mListSubscription = CompositeDisposable()

    /**
     * The card fields are filled from this observed stream and from the response of
     * callSubscriptionsRequest, whichever comes first.
     */
    init {
        Logger.error("TEST_TEST_PURCHASE:: SubscriptionsViewModel init")
        useApi {
            it.observeRobokassaGetSubscriptionsRequest().doOnNext {
                Logger.error("TEST_TEST_PURCHASE:: SubscriptionsViewModel fillData")
                fillData(it)
            }
        }

        // Runs after the stream listener is set up, so the first result also passes through
        // fillData.
        callSubscriptionsRequest()
    }

    fun callSubscriptionsRequest() {
        Logger.error("TEST_TEST_PURCHASE:: SubscriptionsViewModel callSubscriptionsRequest")
        // The spinner stays visible until the request either emits or fails; both branches hide it
        // again.
        progressVisibility.set(true)
        mListSubscription.useApi { api ->
            api.callRobokassaGetSubscriptionsRequest().doOnNext {
                Logger.error("TEST_TEST_PURCHASE:: SubscriptionsViewModel callRobokassaGetSubscriptionsRequest onNext")
                progressVisibility.set(false)
                fillData(it)
            }.doOnError {
                Logger.error("TEST_TEST_PURCHASE:: SubscriptionsViewModel callRobokassaGetSubscriptionsRequest onError")
                showShortToast(R.string.general_error)
                progressVisibility.set(false)
            }
        }
    }

    fun onCancelClicked() {
        // Nothing happens until a response has been stored; only the first subscription is handed
        // to the cancel screen.
        mSubscriptionsResponse?.userSubscriptions?.first()?.let { subscription ->
            useNavigator { it.showCancelSubscription(subscription) }
        }
    }


    private fun fillData(response: RobokassaGetSubscriptionsResponse) {
        mSubscriptionsResponse = response

        // Only the first subscription is shown. Its expire value is converted from server time and
        // formatted as dd.MM.yyyy inside the active_until template.
        response.userSubscriptions.firstOrNull()?.let { subscription ->
            period.set(subscription.title)

            date.set(
                String.format(
                    getString(R.string.active_until), SimpleDateFormat(
                        "dd.MM.yyyy",
                        getCurrentLocale()
                    ).format(subscription.expire.fromServerTime())
                )
            )

            stateText.set(
                getString(
                    if (subscription.enabled) R.string.active_subscription else R.string.subscription_canceled
                )
            )

            stateTextColor.set(
                getColor(
                    if (subscription.enabled) R.color.active_subscription_text_color else R.color.subscription_canceled_text_color
                )
            )

            // The cancel button appears only for an enabled subscription; a cancelled one keeps
            // the card visible but hides the button.
            isCancelButtonVisible.set(subscription.enabled)
            isCardVisible.set(true)
            // Returning here skips the hide below, so an empty subscription list is the only path
            // that hides the card; earlier field values stay set but are no longer visible.
            return
        }

        isCardVisible.set(false)
    }

    override fun onRecycle() {
        super.onRecycle()
        // safeDispose runs over the list holding both disposables; mListObserveSubscription may
        // still be null at this point.
        listOf(mListObserveSubscription, mListSubscription).safeDispose()
    }

}
