/*
 * Backs the ban screen with a title, a description and complaint visibility taken from the
 * parameters. On creation it stores a marker in the local database that the ban screen was shown
 * for the current user. For spam parameters it also runs a per-second countdown that rewrites the
 * title and calls dismiss when it completes. The complain and logout actions send a Finished event
 * and then navigate away. onRecycle disposes the countdown.
 */
package com.zennolor.twosteps.ui.banned

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zennolor.twosteps.App
import com.zennolor.twosteps.auth.Auth
import com.zennolor.twosteps.config.BanShownSetting
import com.zennolor.twosteps.config.startAuth
import com.zennolor.twosteps.ui.complains.FeedbackDescription
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.secondToString
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class BannedActivityViewModel(
    params: BannedActivityParams,
    val dismiss: () -> Unit
) : BaseViewModel() {

    /**
     * This flag is set only when the countdown completes, and the activity reads it when
     * finishing.
     */
    private var mIsFloodExpired = false

    /**
     * The auth observable is fetched only when logout first needs it.
     */
    private val mAuth: Observable<Auth> by lazy { App.appComponent.authObservable() }

    /**
     * The title is observable because the countdown replaces it, while the description stays
     * fixed.
     */
    val title = ObservableField<String>(params.getTitle())

    val description = params.getDescription()

    val isComplainVisible = ObservableBoolean(params.isComplainVisible())

    private var mTimerDisposable: Disposable? = null

    init {
        // Remember that the ban screen was shown to the current user
        BanShownSetting(yeah = true).let {
            // Without a current user id, no marker is stored.
            getCurrentUserId()?.let { userId ->
                it.setNewId(userId)
                getDb().boxFor(BanShownSetting::class.java).put(it)
            }
        }
        // intervalRange emits 1 through countDown, starting at once and then once per second, so
        // the title shows countDown minus tick. With countDown 3 the title shows 2, 1, 0 and then
        // the countdown completes. A countDown of 0 completes at once. No scheduler is given, so
        // RxJava's default computation scheduler delivers the ticks.
        params.getCountDownTime()?.let { countDown ->
            mTimerDisposable = Observable.intervalRange(
                1,
                countDown,
                0,
                1,
                TimeUnit.SECONDS
            ).subscribe({ tick ->
                title.set(
                    (countDown - tick).toInt().secondToString()
                )
            }, { }, {
                // The flag must be set before dismiss so the activity's finish sees it.
                mIsFloodExpired = true
                dismiss()
            })
        }
    }

    fun isFloodExpired() = mIsFloodExpired

    fun complainOnBan() {
        // This Finished event reports false for flood expiry.
        dispatch(BannedActivity.Event.Finished())
        useNavigator {
            it.showComplainBanScreen(Bundle().apply {
                // Extras tell the complaints screen which fragment to open and which feedback
                // description to use.
                putString("ComplainsFragment.Extra.Screen", "Screen.Feedback.MessageFragment")
                putParcelable("ComplainsFragment.Extra.Description", FeedbackDescription.Ban())
            })
        }
    }

    fun logout() {
        dispatch(BannedActivity.Event.Finished())
        // Logout happens on the first auth emission, and navigation to auth starts without waiting
        // for it.
        mAuth.first().shortSubscription({
            it.logout()
        })
        useNavigator {
            it.startAuth("BANNED_SCREEN")
        }
    }

    override fun onRecycle() {
        // The timer is disposed before the base cleanup runs.
        safeDispose(mTimerDisposable)
        super.onRecycle()
    }
}
