/*
 * Drives the empty-results layout of the dating screen. While bound, each true value of isVisible
 * sends two statistics events tagged with mFrom. Both click handlers run through throttleAction
 * and send a statistics event first. One then opens the dating filter and the other sends a
 * reset-filter API request. onBind starts the visibility subscription and onRecycle disposes it,
 * so the two must be called in pairs.
 */
package com.zennolor.twosteps.ui.dating.vm

import androidx.databinding.ObservableField
import com.calredor.processor.GeneratedNobodyFoundStatistics
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.disposables.Disposable

class DatingEmptyLayoutViewModel(private val mFrom: String) : BaseViewModel() {

    val isVisible = ObservableField<Boolean>(false)

    private var mVisibilitySubscription: Disposable? = null

    override fun onBind() {
        super.onBind()
        mVisibilitySubscription =
            isVisible.likeRx()
                .filter { it }
                .shortSubscription {
                    GeneratedNobodyFoundStatistics.sendNobodyFoundScreen(mFrom)
                    GeneratedNobodyFoundStatistics.sendUniqueNobodyFoundScreen(mFrom)
                }
    }

    fun onChangeFilterClick() {
        throttleAction {
            // Tagged with a fixed screen name, not with mFrom.
            GeneratedNobodyFoundStatistics.sendChangeFilter("NOBODY_FOUND_SCREEN")
            useNavigator { it.showDatingFilter() }
        }
    }

    fun onResetFilterClick() {
        throttleAction {
            GeneratedNobodyFoundStatistics.sendResetFilter("NOBODY_FOUND_SCREEN")
            useApi { it.callSearchResetFilterRequest() }
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        mVisibilitySubscription.safeDispose()
    }

}
