/*
 * Reports user actions to Branch as analytics events and opens the Branch session once a unique id
 * is available. Each event method wraps a BranchEvent and a log line in a BranchEventInfo and
 * pushes it into one RxJava stream. That stream is lifted through OpenChannelEmitter together with
 * the shared initialization-state subject, and each item that comes out is logged to Branch with
 * the application context. The session listener saves the first referring parameters it gets into
 * the local database. Separately, referral association combined with the user id triggers two
 * product list requests, and onDestroy disposes all subscriptions.
 */
package com.zennolor.twosteps.config

import android.app.Activity
import android.content.Context
import com.google.gson.reflect.TypeToken
import com.calredor.topface.billing.rx.OpenChannelEmitter
import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.IApi
import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.branchAppName
import com.zennolor.twosteps.utils.marketType
import com.zennolor.twosteps.utils.isDebugBuild
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.authorizedEmmitsOnly
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.CurrencyType
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class BranchTrackerManager(private val mContext: Context, private val mApi: IApi) : ILongLifeInstance {

    /**
     * Assigned inside the Observable.create callback; while it is still null, addInQueue's safe
     * call drops the event without queuing it.
     */
    private var mEventsEmitter: Emitter<BranchEventInfo>? = null

    /**
     * Shared by session init and reInit; on success it parses and saves the parameters only when
     * none are stored yet, so later referring params never replace the first saved ones.
     */
    private val mBranchListener = Branch.BranchReferralInitListener { referringParams, error ->
        Logger.debug("$TAG: inited")
        if (error == null) {
            Logger.info("$TAG: $referringParams")
            val storedParams = getDb().boxFor(BranchReferringParams::class.java).all
            // lastIndex is -1 for an empty list, so getOrNull returns null and the first-save
            // branch runs.
            val old = storedParams.getOrNull(storedParams.lastIndex)
            if (old == null) {
                with(
                    gson.fromJson<BranchReferringParams>(
                        referringParams.toString(),
                        object : TypeToken<BranchReferringParams>() {}.type
                    )
                ) {
                    // A null or blank partner name skips the analytics call, but the parsed params
                    // are still saved below.
                    advertising_partner_name?.takeIf { it.isNotBlank() }?.let {
                        App.appComponent.lifelongInstance().appCenterAnalytics.sendBranchAdvertisingPartnerName(
                            it
                        )
                    }

                    getDb().boxFor(BranchReferringParams::class.java).put(this)
                }
            }
        } else {
            Logger.error("$TAG: ${error.message}")
        }
    }

    /**
     * Starts false and flips to true after a session builder init in onMainActivityStart; new
     * subscribers get the latest value at once.
     */
    private val mBranchInitializationStateObservable = BehaviorSubject.createDefault(false)

    private var mReferralAssociatedSubscription: Disposable? = null
    private val mEventsSubscription: Disposable
    private var mUidSubscription: Disposable? = null

    init {

        mEventsSubscription =
            Observable.create<BranchEventInfo> {
                mEventsEmitter = it
            }
                .lift(OpenChannelEmitter(getInitializationStateObservable()))
                .filter({ true })
                .map({ it })
                .shortSubscription {
                    Logger.debug("$TAG: try to send event: ${it.log}")
                    it.event.logEvent(mContext)
                }

        // combineLatest emits only after both sources have emitted, then again whenever either
        // emits. The Robokassa request starts for each Google Play products result, so one
        // referral association yields two calls in sequence.
        mReferralAssociatedSubscription = Observable.combineLatest(
            mApi.subscribeOnReferralAssociated(),
            subscribeUserId(),
            BiFunction { event: Any, _: Long -> event }
        ).authorizedEmmitsOnly()
            .flatMap { mApi.callGoogleplayGetProductsRequest() }
            .flatMap { mApi.callRobokassaGetProducts() }.execute()
    }

    override fun onStart() {}

    override fun onAppFinished() {
        super<ILongLifeInstance>.onAppFinished()
    }

    override fun onUiStart() {
        super<ILongLifeInstance>.onUiStart()
    }

    override fun onDestroy() {
        super<ILongLifeInstance>.onDestroy()

        // mUidSubscription may be null if onMainActivityStart never ran, hence the list form
        // passed to safeDispose.
        safeDispose(listOf(mReferralAssociatedSubscription, mUidSubscription))
        safeDispose(mEventsSubscription)
    }

    fun onMainActivityStart(activity: Activity) {
        // Drops the previous unique-id subscription so repeated activity starts do not set up
        // Branch more than once per emission.
        mUidSubscription?.dispose()
        mUidSubscription = App.appComponent.lifelongInstance()
            .uniqueIdManager.subscribeOnUniqueId()
            .applySchedulers()
            .shortSubscription {
                // Runs on every unique-id emission: test mode follows the build type, the market
                // is sent as request metadata, and the unique id becomes the Branch identity
                // before the session starts.
                Branch.enableLogging()

                if (isDebugBuild) {
                    Branch.enableTestMode()
                } else {
                    Branch.disableTestMode()
                }

                val branch = Branch.getInstance()
                branch.setRequestMetadata(CLIENT_MARKET, marketType)
                branch.setIdentity(it)

                val branchBuilder = Branch.sessionBuilder(activity)
                // The activity intent's data is passed so a link that opened the activity reaches
                // mBranchListener.
                branchBuilder.withCallback(mBranchListener).withData(activity.intent?.data).init()
                Logger.debug("$TAG: initialized")
                // Marks Branch as initialized for the event stream gated through
                // OpenChannelEmitter.
                mBranchInitializationStateObservable.onNext(true)
            }
    }

    private fun getInitializationStateObservable(): Observable<Boolean> {
        // share() lets all subscribers use one upstream subscription to the subject.
        return mBranchInitializationStateObservable.share()
    }

    fun onNewIntent(activity: Activity) {
        // Reuses the same listener, so referring params from a new intent are saved only if none
        // are stored yet.
        Branch.sessionBuilder(activity).withCallback(mBranchListener).reInit()
    }

    private fun BranchEventInfo.addInQueue() {
        Logger.debug("$TAG put in queue event: $log")
        mEventsEmitter?.onNext(this)
    }

    /**
     * The SKU id is sent as the transaction id, not as a separate product property.
     */
    fun purchaseEvent(price: Double, currency: CurrencyType, skuId: String) {
        BranchEventInfo(
            event = BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE).setRevenue(price)
                .setTransactionID(skuId).setCurrency(currency),
            log = "purchase event. Product : $skuId price : $price currency: $currency"
        ).addInQueue()
    }


    fun authEvent(uid: String) {
        BranchEventInfo(
            event = BranchEvent(USER_AUTH_EVENT).addCustomDataProperty("uid", uid),
            log = "$USER_AUTH_EVENT. Uid : $uid"
        ).addInQueue()
    }

    fun registration(@AuthSocialLoginCredentials.Companion.NetworkType platform: String) {
        BranchEventInfo(
            event = BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)
                .addAppProperty()
                .addDesignProperty()
                .addPlatformProperty(platform),
            log = "registration event. Platform : $platform"
        ).addInQueue()
    }

    /**
     * Marks the start of a purchase; the product id again goes into the transaction id field.
     */
    fun sendOnProductClick(productId: String) {
        BranchEventInfo(
            event = BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE)
                .setTransactionID(productId),
            log = "on product click event productId:$productId"
        ).addInQueue()
    }

    fun authTryViewEvent(@AuthSocialLoginCredentials.Companion.NetworkType platform: String) {
        BranchEventInfo(
            event = BranchEvent(AUTH_TRY)
                .addAppProperty()
                .addDesignProperty()
                .addPlatformProperty(platform),
            log = "$AUTH_TRY. Platform : $platform"
        ).addInQueue()
    }

    fun registrationPageViewEvent() {
        BranchEventInfo(
            event = BranchEvent(REGISTRATION_PAGE_VIEW)
                .addAppProperty()
                .addDesignProperty(),
            log = "$REGISTRATION_PAGE_VIEW."
        ).addInQueue()
    }

    fun customOpenEvent() {
        BranchEventInfo(
            event = BranchEvent(CUSTOM_OPEN)
                .addAppProperty(),
            log = "$CUSTOM_OPEN."
        ).addInQueue()
    }

    private fun BranchEvent.addAppProperty() = addCustomDataProperty("app", branchAppName)

    /**
     * The design version is always sent as the fixed string "0".
     */
    private fun BranchEvent.addDesignProperty() =
        addCustomDataProperty("design_version", "0")

    private fun BranchEvent.addPlatformProperty(platform: String) =
        addCustomDataProperty("platform", platform)

    companion object {
        const val USER_AUTH_EVENT = "UserAuthEvent"
        const val AUTH_TRY = "AuthTry"
        const val CUSTOM_OPEN = "CustomOpen"
        const val REGISTRATION_PAGE_VIEW = "RegistrationPageView"
        // Metadata key whose value is the build's market type, set on each session setup.
        const val CLIENT_MARKET = "client_market"
        const val GOOGLE_ADWORDS = "Google AdWords"
        const val FACEBOOK_ADVERTISING_PARTNER_NAME = "Facebook"
        const val TAG = "BranchTracker"
    }

}
