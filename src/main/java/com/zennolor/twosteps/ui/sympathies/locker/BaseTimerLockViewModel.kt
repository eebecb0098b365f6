/*
 * Base view model for lock screens that count down the remaining lock time and then report that
 * the timer has finished. The constructor starts a one-second interval limited to mLeftTime ticks.
 * Each tick advances current toward max, which is mTotalTime, and rewrites the timeLeft text. When
 * the ticks run out, it dispatches TimerCompleted. onRecycle disposes the timer, and subclasses
 * decide what a purchase press does.
 */
package com.zennolor.twosteps.ui.sympathies.locker

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.AppLifelongInstance
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isMan
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.secondToString
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.glide.BlurTransformation
import com.zennolor.twosteps.utils.glide.CropSquareTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

abstract class BaseTimerLockViewModel(private val mTotalTime: Long,
                                      private val mLeftTime:  Long
) : BaseViewModel() {

    val backgroundAlpha = ObservableFloat(1f)
    val transformation  = arrayListOf<ITransformationType>(CropSquareTransformation(), BlurTransformation())

    val priceInfo = ObservableField("")
    val timeLeft  = ObservableField("")
    val unlockInfo     = ObservableField("")
    val buttonText     = ObservableField(R.string.likes_lock_unlock_btn.getString())
    val lifelongInstance : AppLifelongInstance by lazy { App.appComponent.lifelongInstance() }
    val isUnlockButtonEnabled = ObservableBoolean(true)

    // Known non-male owners get the blurred boy placeholder, everyone else the blurred girl
    val photoResId = ObservableInt(
        if (lifelongInstance.ownProfileManager.ownProfile?.profile?.sex?.isMan() == false) {
            R.drawable.ava_blured_boy
        } else {
            R.drawable.ava_blured_girl
        }
    )

    /**
     * max and current are the progress bar bounds, in seconds. current counts elapsed lock time,
     * not remaining time.
     */
    val max = ObservableFloat(0f)
    val current = ObservableFloat(0f)

    private val mDisposable = CompositeDisposable()

    init {
        // Example with mTotalTime 3600 and mLeftTime 600: the ticks arrive as 0..599, one per
        // second, starting after one second. At tick 0, current is 3000 and timeLeft formats 600.
        // At tick 599, current is 3599 and timeLeft formats 1. Then completion dispatches
        // TimerCompleted. If mLeftTime is 0, the timer completes at once, and a negative value
        // makes RxJava's take throw.
        mDisposable.add(Observable
            .interval(1L, TimeUnit.SECONDS)
            .take(mLeftTime)
            .shortSubscription (
                onNext     = { current.set((mTotalTime - mLeftTime + it).toFloat())
                    timeLeft.set((mLeftTime - it).toInt().secondToString()) },
                onComplete = { dispatch(Events.TimerCompleted()) }
            ))

        max.set(mTotalTime.toFloat())
    }

    override fun onRecycle() {
        mDisposable.safeDispose()
    }

    abstract fun onPurchasePress()

    /**
     * Events this lock screen dispatches. BuyForUnlock carries the SKU to purchase, and Buy is
     * split into Ok and Error outcomes.
     */
    sealed class Events : IEvent {

        class UnlockV3: Events()
        class TimerCompleted: Events()
        class BuyForUnlock(val unlockSku: String): Events()
        sealed class Buy: Events() {
            class Ok: Buy()
            class Error: Buy()
        }
    }
}
