/*
 * Loads subscription info through the API and turns it into an observable list of row view models,
 * which the adapter renders. Construction starts the first load. Each response clears and rebuilds
 * every row from the first premium entry, or from a default entry when there is none. The turn-off
 * action sends a cancel request and then reloads, which follows the same path again.
 */
package com.zennolor.twosteps.ui.settings.subscriptions.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.calredor.statistics_v2.extensions.applySchedulers
import com.zennolor.twosteps.BR
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.SettingBadgeInfo
import com.zennolor.twosteps.api.responses.SettingSubInfo
import com.zennolor.twosteps.api.responses.SettingSubscriptionInfo
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class SubscriptionsViewModel : BaseViewModel() {

    /**
     * Set to true when a request starts. Set to false when the info response arrives or when a
     * cancel request fails.
     */
    val isProgressVisible = ObservableBoolean(false)

    private val mList = ObservableArrayList<BaseViewModel>()

    /**
     * Each row class is mapped to a layout and bound through the viewModel variable. The four text
     * row classes share one item layout. VerticalSpacer is the only spacer class mapped, and it is
     * the one updateInfo adds.
     */
    val adapter = LastAdapter(
        mList,
        BR.viewModel
    )
        .map<SubscriptionInfoActiveViewModel>(
            Type<ViewDataBinding>(R.layout.subscription_info_item, null)
        )
        .map<SubscriptionInfoDescriptionViewModel>(
            Type<ViewDataBinding>(R.layout.subscription_info_item, null)
        )
        .map<SubscriptionInfoNotPaidViewModel>(
            Type<ViewDataBinding>(R.layout.subscription_info_item, null)
        )
        .map<SubscriptionInfoPremiumDaysViewModel>(
            Type<ViewDataBinding>(R.layout.subscription_info_item, null)
        )
        .map<VerticalSpacer>(
            Type<ViewDataBinding>(R.layout.spacer, null)
        )
        .map<ActivatePremiumViewModel>(
            Type<ViewDataBinding>(R.layout.activate_premium_button, null)
        )
        .map<TurnOffSubscriptionViewModel>(
            Type<ViewDataBinding>(R.layout.turn_off_subscription_button, null)
        )

    /**
     * The request is sent as soon as the view model is constructed.
     */
    init {
        updateInfo()
    }

    private fun updateInfo() {
        isProgressVisible.set(true)
        useApi { api ->
            api.callSubscriptionGetInfoRequest()
                .doOnNext { response ->
                    isProgressVisible.set(false)
                    // Only the first entry whose type equals premium is used; the other entries
                    // are ignored.
                    val premium = response.list
                        .firstOrNull { it.type == "premium" }
                        ?: getNoVipData()
                    mList.run {
                        // Clearing first makes every response replace the rows rather than append
                        // to them. This includes the reload after a cancel.
                        clear()
                        // The rows in order are: spacer, days row, description, optional status
                        // row, spacer, optional action button. filterNotNull drops the nulls, so
                        // the list holds four to six rows.
                        addAll(listOf(
                            VerticalSpacer(
                                size = getDimen(R.dimen._16dp).toInt()
                            ),
                            SubscriptionInfoPremiumDaysViewModel(premium),
                            SubscriptionInfoDescriptionViewModel(
                                position = when {
                                    // The description is the middle row only when an active
                                    // subscription adds a status row below it. Otherwise it closes
                                    // the card as the last row.
                                    premium.subscription?.active == true -> SubscriptionInfo.POSITION_MIDDLE
                                    else -> SubscriptionInfo.POSITION_LAST
                                },
                                title = premium.subscription?.let {
                                    when {
                                        // The expiry is shown only for a subscription that is
                                        // active and not expired. A subscription that is active
                                        // but expired reads as not active.
                                        it.active && !it.isExpired -> String.format(
                                            getString(R.string.subscription_is_active_before),
                                            it.expire
                                        )
                                        else -> getString(R.string.subscription_is_not_active)
                                    }
                                } ?: getString(R.string.subscription_is_not_active)
                            ),
                            premium.subscription?.let {
                                // An inactive subscription yields null, and its row is dropped.
                                // For an active one, status true picks the active row and false
                                // picks the not-paid row.
                                if (it.active) {
                                    when {
                                        it.status -> SubscriptionInfoActiveViewModel()
                                        else -> SubscriptionInfoNotPaidViewModel()
                                    }
                                } else null
                            },
                            VerticalSpacer(
                                size = getDimen(R.dimen._16dp).toInt()
                            ),
                            premium.subscription?.let {
                                // An active subscription gets the turn-off button. The badge
                                // decides on the activate button only when this yields null,
                                // because the subscription is missing or inactive.
                                if (it.active) {
                                    TurnOffSubscriptionViewModel(
                                        onClick = {
                                            isProgressVisible.set(true)
                                            useApi { api ->
                                                api.callRobokassaCancelSubscriptionRequest(premium.type)
                                                    .applySchedulers()
                                                    .doOnNext {
                                                        // A successful cancel reloads the info, which
                                                        // rebuilds the rows and clears the flag.
                                                        updateInfo()
                                                    }
                                                    .doOnError {
                                                        // On failure only the flag is reset, and the rows
                                                        // stay as they are.
                                                        isProgressVisible.set(false)
                                                    }
                                            }

                                        }
                                    )
                                } else null
                            } ?: premium.badge?.let {
                                // The activate button appears only for an inactive badge; a
                                // missing badge also adds no button.
                                if (!it.active) {
                                    // The screen name sent to the purchase navigator is the same
                                    // string the activity returns from getScreenName.
                                    ActivatePremiumViewModel(
                                        onClick = {
                                            useNavigator { navigator ->
                                                navigator.showPurchaseVip("ROBOKASSA_SUBSCRIPTIONS")
                                            }
                                        }
                                    )
                                } else null
                            }
                        ).filterNotNull())
                    }
                }
        }
    }


    /**
     * Defaults for a response without a premium entry; title is left empty.
     */
    private fun getNoVipData() = SettingSubscriptionInfo(
        type = "premium",
        badge = SettingBadgeInfo(),
        subscription = SettingSubInfo(),
        title = ""
    )

}
