/*
 * Shows the dialogs list with a banner ad. onCreateView starts fetching a BannersController and
 * binds the lazily built view model. onDestroyView releases the banner, recycles the view model
 * and disposes the pending banner subscription. The view model gets two callbacks: one posts a
 * rate popup onto the list, and the other reports the last visible list position.
 */
package com.zennolor.twosteps.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.banner.BannersController
import com.zennolor.twosteps.ads.banner.IBannerAds
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.databinding.DialogsFragmentBinding
import com.zennolor.twosteps.ui.activities.registerLifeCycleDelegate
import com.zennolor.twosteps.ui.activities.unregisterLifeCycleDelegate
import com.zennolor.twosteps.ui.dialogs.viewModels.DialogsFragmentViewModel
import com.zennolor.twosteps.ui.fragments.BaseFragment
import com.zennolor.twosteps.ui.popups.rate.RatePopupController
import com.zennolor.twosteps.utils.extensions.IBannerInit
import com.zennolor.twosteps.utils.extensions.initBanner
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.weakLambda
import io.reactivex.disposables.Disposable

class DialogsFragment : BaseFragment(), IBannerAds, IBannerInit {

    override fun getScreenName(): String =
        "FEED_DIALOGS"

    companion object {
        const val TAG: String = "dialog_fragment"

        fun newInstance(): DialogsFragment {

            val args = Bundle()

            val fragment = DialogsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy caches the first result, so a null from a missing activity stays null and the same
     * binding is reused for every later view.
     */
    private val mBinding: DialogsFragmentBinding? by lazy {
        activity?.let { DataBindingUtil.inflate<DialogsFragmentBinding>(it.layoutInflater, R.layout.dialogs_fragment, null, false) }
    }

    /**
     * mGetPosition gives -1 when the list is missing or its layout manager is not a
     * LinearLayoutManager.
     */
    private val mViewModel: DialogsFragmentViewModel by lazy {
        DialogsFragmentViewModel(getScreenName(), mOnMutualExit = weakLambda {
            mBinding?.list?.let {
                // The popup is posted to the list's message queue, so it shows only after pending
                // UI work and only when the list exists.
                it.post {
                    RatePopupController().showIfCan()
                }
            }
        }, mGetPosition = {
            (mBinding?.list?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
        })
    }

    private var mBannersController: BannersController? = null

    private var mBannerControllerInitDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The controller arrives asynchronously, so until then mBannersController is null and
        // stop() skips release().
        mBannerControllerInitDisposable =
                initBanner(this, 28L)
                        .shortSubscription {
                            mBannersController = it
                            activity?.registerLifeCycleDelegate(it)
                        }

        // Returns null when inflation failed; the view model is set on the binding before onBind
        // runs.
        return mBinding?.let {
            it.viewModel = mViewModel
            mViewModel.onBind()
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing the init subscription afterwards keeps a controller that arrives late from
        // being stored or registered once the view is gone.
        stop()
        mViewModel.onRecycle()
        mBannerControllerInitDisposable.safeDispose()
    }

    override fun getContainerForAd(): ViewGroup? {
        // Null when there is no binding or the container is not a ViewGroup.
        return mBinding?.bannerContainerForFeeds as? ViewGroup
    }

    override fun filter(options: UserOptions): Boolean = !options.showBannerInDating

    override fun stop() {
        mBannersController?.release()
        activity?.unregisterLifeCycleDelegate(mBannersController)
    }

}
