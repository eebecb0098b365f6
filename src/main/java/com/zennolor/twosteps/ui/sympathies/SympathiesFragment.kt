/*
 * Hosts the likes feed screen. It inflates a data-bound layout, attaches a
 * SympathiesFragmentViewModel and runs a banner ad controller alongside it. The fragment listens
 * on the event bus from onCreate until onDestroy. When a BuyForUnlock event arrives, it buys the
 * event's product through the billing manager and dispatches Buy.Ok or Buy.Error back. Banner
 * setup starts in onCreateView and is released in onDestroyView, together with the view model.
 */
package com.zennolor.twosteps.ui.sympathies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.banner.BannersController
import com.zennolor.twosteps.ads.banner.IBannerAds
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.databinding.SympathiesFragmentBinding
import com.zennolor.twosteps.ui.activities.registerLifeCycleDelegate
import com.zennolor.twosteps.ui.activities.unregisterLifeCycleDelegate
import com.zennolor.twosteps.ui.fragments.BaseFragment
import com.zennolor.twosteps.ui.sympathies.locker.TimerLockViewModel
import com.zennolor.twosteps.ui.sympathies.vm.SympathiesFragmentViewModel
import com.zennolor.twosteps.utils.activity.createFinisher
import com.zennolor.twosteps.utils.extensions.IBannerInit
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getSimpleTag
import com.zennolor.twosteps.utils.extensions.initBanner
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SympathiesFragment : BaseFragment(), IBannerAds, IBannerInit {

    override fun getScreenName() = "FEED_LIKES"

    companion object {
        const val TAG = "sympathies_fragment"
        fun newInstance() = SympathiesFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Inflated once, on first access, and then kept. It stays null if no activity is attached at
     * that moment, in which case onCreateView returns no view.
     */
    private val mBinding: SympathiesFragmentBinding? by lazy {
        DataBindingUtil.inflate<SympathiesFragmentBinding>(
                activity?.layoutInflater ?: return@lazy null, R.layout.sympathies_fragment, null, false
        )
    }

    /**
     * Uses the application context when the fragment has no context yet. The finisher is null when
     * there is no activity.
     */
    private val mViewModel by lazy {
        SympathiesFragmentViewModel(context ?: App.context,
                screenName = getScreenName(),
                finisher = activity?.createFinisher()?.get()
        )
    }

    private var mUnlockBuySubscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        connectBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a purchase still in flight from dispatching Buy results after the
        // fragment is destroyed.
        mUnlockBuySubscription.safeDispose()
        disconnectBus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the controller arrives, it is stored for stop and registered with the activity's
        // lifecycle. The disposable is kept so that onDestroyView can cancel a setup that has not
        // finished.
        mBannerControllerInitDisposable = initBanner(this, 29L)
                .shortSubscription(onNext = { bannerController ->
                    mBannersController = bannerController
                    activity?.run { registerLifeCycleDelegate(bannerController) }
                })
        mBinding?.run {
            viewModel = mViewModel
            return root
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the banner controller before the view model is recycled and the banner setup is
        // disposed.
        stop()
        mViewModel.onRecycle()
        mBannerControllerInitDisposable.safeDispose()
    }

    private val mBillingManager by lazy { App.appComponent.billingManagerObservable() }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBuyForUnlock(event: TimerLockViewModel.Events.BuyForUnlock) {
        activity?.also { activity ->
            mUnlockBuySubscription.safeDispose()
            // The previous purchase was disposed just above, so only the latest request dispatches
            // Ok or Error. The billing manager is resolved lazily and flat-mapped into the
            // purchase call.
            mUnlockBuySubscription = mBillingManager
                    .flatMap { it.buyProductObservable(activity, event.unlockSku, source = getSimpleTag()) }
                    .shortSubscription(onNext = {
                        dispatch(TimerLockViewModel.Events.Buy.Ok())
                    }, onError = {
                        dispatch(TimerLockViewModel.Events.Buy.Error())
                    })
        } ?: run {
            // Without an activity no purchase can start, so an error is dispatched at once.
            dispatch(TimerLockViewModel.Events.Buy.Error())
        }

    }

    // region ads

    private var mBannersController: BannersController? = null
    private var mBannerControllerInitDisposable: Disposable? = null
    override fun getContainerForAd(): ViewGroup? =
        mBinding?.bannerContainerForFeeds as? ViewGroup

    override fun filter(options: UserOptions): Boolean {
        // Returns true exactly when showBannerInDating is false.
        return !options.showBannerInDating
    }

    /**
     * Also works before any controller exists: release is skipped and null is passed to
     * unregisterLifeCycleDelegate.
     */
    override fun stop() {
        mBannersController?.release()
        activity?.run {
            unregisterLifeCycleDelegate(mBannersController)
        }
    }

    // endregion ads
}
