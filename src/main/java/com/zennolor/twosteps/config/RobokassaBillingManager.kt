/*
 * Runs a card purchase through a web page: buy sends the product to the server, opens the returned
 * redirect URL in a web view, then waits for the web view's result. That result arrives through a
 * navigator result listener, which is registered in onStart and removed in onDestroy, both under
 * key 23. The listener pushes events into a shared observable that buy filters by product id. Each
 * buy call produces one RobokassaPurchaseResult, and request or tracking failures become an Error
 * result instead of a stream error.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.IApi
import com.zennolor.twosteps.api.requests.RobokassaAdditionalPayloadData
import com.zennolor.twosteps.inAppBilling.BuyProductInfo
import com.zennolor.twosteps.navigation.ResultListener
import com.zennolor.twosteps.ui.webView.WebViewEvent
import com.zennolor.twosteps.ui.webView.WebViewStartSettings
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.useNavigator
import com.zennolor.twosteps.utils.extensions.generateSuccessRobokassaRegex
import com.zennolor.twosteps.utils.extensions.generateFailRobokassaRegex
import com.zennolor.twosteps.utils.extensions.isPremium
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.combineRequestDataAndResponse
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.shortSubscription

import io.branch.referral.util.CurrencyType
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable

class RobokassaBillingManager(
    private val mApi: IApi,
    private val mBranchTracker: BranchTrackerManager
) : ILongLifeInstance {

    /**
     * This is set only when the first subscriber attaches to mResultDataObservable. Web view
     * events that arrive while nothing is subscribed are lost.
     */
    private var mResultEmitter: ObservableEmitter<WebViewEvent>? = null
    private val mResultDataObservable =
        Observable.create<WebViewEvent> { mResultEmitter = it }.share()

    private var mNavigatorDisposable = CompositeDisposable()
    /**
     * Ignores any result that is not a WebViewEvent.
     */
    private val mWebViewResultListener = ResultListener { data ->
        (data as? WebViewEvent)?.let { mResultEmitter?.onNext(it) }
    }

    override fun onStart() {
        mNavigatorDisposable.useNavigator {
            it.setResultListener(
                23,
                mWebViewResultListener
            )
        }
    }

    /**
     * Nothing runs until the returned observable is subscribed, and each subscription sends a new
     * purchase request.
     */
    fun buy(
        productInfo: BuyProductInfo,
        isAutoCharge: Boolean,
        additionalData: RobokassaAdditionalPayloadData? = null
    ) = Observable.create<RobokassaPurchaseResult> { emitter ->

        // preparing data to purchase
        RobokassaPurchaseProductData(
            productId = productInfo.product.id,
            type = productInfo.product.type,
            hash = productInfo.product.hash,
            place = productInfo.from,
            isAutoCharge = isAutoCharge,
            additionalData = additionalData
        ).combineRequestDataAndResponse {
            mApi.callRobokassaPurchaseRequest(
                productId = it.productId,
                hash = it.hash,
                place = it.place,
                isAutoCharge = it.isAutoCharge,
                additionalData = it.additionalData
            )
        }

            //opening website to pay
            .doOnNext { pair ->
                mNavigatorDisposable.useNavigator {
                    // pair.first is the server response with the payment URLs, and pair.second is
                    // the request data built above.
                    val redirectUrl = pair.first.redirectUrl
                    val successUrlRegex = pair.first.successUrl.generateSuccessRobokassaRegex()
                    val failureUrlRegex = pair.first.failUrl.generateFailRobokassaRegex()
                    // The extra travels with the web view and comes back inside a Success event.
                    // That is how the wait below matches the result to this product.
                    val productExtra = pair.second.place.let { from ->
                        RobokassaPurchaseExtra(
                            from,
                            productInfo.product
                        )
                    }
                    val winTitle = getString(R.string.bank_card)

                    it.showWebView(
                        WebViewStartSettings(
                            redirectUrl,
                            productExtra,
                            successUrlRegex,
                            failureUrlRegex,
                            winTitle
                        )
                    )
                }
            }

            //waiting until website send results
            .combineRequestAndResponse { pair ->
                mResultDataObservable.filter {
                    // Keeps only Success events whose extra is a RobokassaPurchaseExtra for the
                    // requested product id, so a result for a different purchase is skipped.
                    val extra = (it as? WebViewEvent.Success)?.extra
                    return@filter (extra as? RobokassaPurchaseExtra)?.product?.id == pair.second.productId
                }.first()
            }
            .doOnNext {
                (it.first as? WebViewEvent.Success)?.let {
                    it.extra?.let {
                        (it as? RobokassaPurchaseExtra)?.product?.let {
                            // CurrencyType.valueOf throws if currencyCode is not the name of one
                            // of its constants, and that makes this step fail.
                            mBranchTracker.purchaseEvent(
                                it.price,
                                CurrencyType.valueOf(it.currencyCode),
                                it.id
                            )
                            // For a premium product, the own profile is requested again in a
                            // separate execution, and its response is only logged here.
                            if (it.isPremium()) {
                                Logger.error("TEST_TEST_PURCHASE:: vip purchased. Send own profile request")
                                execute(mApi.callUserGetOwnProfileRequest().doOnNext {
                                    Logger.error("TEST_TEST_PURCHASE:: own profile response")
                                })
                            }
                        }
                    }
                }
            }
            .shortSubscription({ data ->

                emitter.onNext(
                    when (data.first) {
                        is WebViewEvent.Success -> RobokassaPurchaseResult.Successed()
                        is WebViewEvent.Fail -> RobokassaPurchaseResult.Failed()
                        is WebViewEvent.Cancel -> RobokassaPurchaseResult.Canceled()
                        else -> RobokassaPurchaseResult.Error(Throwable("Unknown result"))
                    }
                )
            }, {
                // Failures are delivered as an Error result through onNext, not through onError.
                emitter.onNext(RobokassaPurchaseResult.Error(it))
            })
    }.first()


    /**
     * Removes the listener that onStart registered under the same key, so later web view results
     * no longer reach mResultEmitter.
     */
    override fun onDestroy() {
        super.onDestroy()
        mNavigatorDisposable.useNavigator {
            it.removeResultListener(
                23,
                mWebViewResultListener
            )
        }
    }
}
