package com.zennolor.twosteps.ui.popups.lockLikeSend

import androidx.databinding.ObservableField
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The like-limit popup: how many likes the limit allows, a countdown to the moment likes can be
 * sent again, and the way to VIP.
 */
class LockLikeSendPopupViewModel(
    conditions: LikeSendLockCondition,
    val dismiss: () -> Unit
) : BaseViewModel() {

    val message: String = String.format(getString(R.string.like_send_limit_message), conditions.likesCount)

    val timer = ObservableField(formatTime(conditions.remainingTime.toLong()))

    /**
     * Ticks once a second down to zero.
     */
    private val mTimerDisposable: Disposable = Observable.interval(1, TimeUnit.SECONDS)
        .take(conditions.remainingTime.coerceAtLeast(0).toLong())
        .map { conditions.remainingTime - it - 1 }
        .applySchedulers()
        .shortSubscription { timer.set(formatTime(it)) }

    /**
     * The popup closes once the purchase screen is asked for: its onDestroy recycles this model,
     * which would drop a navigation still waiting.
     */
    fun onBuyVipClick() {
        useNavigator {
            it.showPurchaseVip()
            dismiss()
        }
    }

    /**
     * Seconds as hh:mm:ss, e.g. 3725 gives 01:02:05.
     */
    private fun formatTime(seconds: Long): String =
        String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    override fun onRecycle() {
        mTimerDisposable.safeDispose()
        super.onRecycle()
    }
}
