/*
 * Backs a free-coins header: a description built from a coin amount, a likes counter with progress
 * values, and a progress visibility flag. Initial values come from the FreeCoinsHeaderSettings
 * passed in. Three subscriptions started in init then overwrite them as data arrives: dating
 * settings from the database keyed by user id, free-coins info from the API, and progress options
 * from the database. All three disposables are released in onRecycle, so each subscription lives
 * until the view model is recycled.
 */
package com.zennolor.twosteps.ui.purchase.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.purchase.FreeCoinsHeaderSettings
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.disposables.Disposable

class FreeCoinsHeaderViewModel(freeCoinsGetInfo: FreeCoinsHeaderSettings) : BaseViewModel() {
    /**
     * Resolved from the app-wide component the first time init uses it.
     */
    private val mApi by lazy { App.appComponent.apiObservable() }

    val descriptions = ObservableField(getDescriptionText(freeCoinsGetInfo.coinsAmount))
    val isDescriptionVisible = ObservableBoolean(freeCoinsGetInfo.isNullableFreeCoins)

    val counter = ObservableField<String>()
    /**
     * Shows 0 of 100 until the first dating settings arrive, and the counter text stays unset
     * until then.
     */
    val needLikes = ObservableInt(100)
    val currentLikes = ObservableInt(0)
    val isProgressVisible = ObservableBoolean(freeCoinsGetInfo.isProgressVisible)

    private var mFreeDatingCoinsDisposable: Disposable? = null
    private var mFreeCoinInfoDisposable: Disposable? = null
    private var mProgressOptionsDisposable: Disposable? = null

    init {
        mFreeDatingCoinsDisposable = subscribeUserId().flatMap(FreeCoinsDatingSubscriber)
                .map { it.options }
                .shortSubscription {
                    // For example, 37 likes with 100 required shows "37/100".
                    counter.set("${it.likeCount}/${it.requiredLikes}")
                    needLikes.set(it.requiredLikes)
                    currentLikes.set(it.likeCount)
                }
        mFreeCoinInfoDisposable = mApi
                .flatMap { it.observeFreeCoinsGetInfo() }
                .shortSubscription {
                    descriptions.set(getDescriptionText(it.amount))
                    isDescriptionVisible.set(it.isNullableFreeCoins)
                }
        mProgressOptionsDisposable = subscribeUserId().flatMap(FreeCoinsProgressSubscriber)
                .shortSubscription {
                    isProgressVisible.set(it.isVisible)
                }

    }

    /**
     * Fills the description's format string with the plural phrase chosen for coinsCount.
     */
    private fun getDescriptionText(coinsCount: Int) =
            getString(R.string.free_coins_description).format(getPlural(R.plurals.coins_count, coinsCount))

    override fun onRecycle() {
        super.onRecycle()
        // Passes all three disposables together, including any that are still null.
        safeDispose(listOf(
                mFreeDatingCoinsDisposable,
                mFreeCoinInfoDisposable,
                mProgressOptionsDisposable
        ))
    }

}
