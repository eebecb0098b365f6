/*
 * Keeps a two-option radio selection in sync with the user's stored profile sex code and sends the
 * user's changes to the server. Picks come in through onCheckedChanged and go into an
 * emitter-backed stream. The stream drops the initial value and repeats, debounces, and then calls
 * the profile-set request. On success it stores the returned value in the profile manager; on
 * failure it flips the selection back. A separate database watch, keyed by user id, replaces mUser
 * and resets the selection on every stored change. onRecycle disposes all three subscriptions.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import android.widget.RadioGroup
import androidx.databinding.ObservableInt
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.requests.UserSetProfileRequestData
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.ui.profile.own.Events
import com.zennolor.twosteps.utils.AppLifelongInstance
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class FormSexViewModel : BaseViewModel() {

    private val mApi: Observable<Api> by lazy { App.appComponent.apiObservable() }
    private val mLifeLongInstance: AppLifelongInstance by lazy { App.appComponent.lifelongInstance() }
    /**
     * Set when mSexObservable is subscribed; while it is null, onCheckedChanged drops picks.
     */
    private var mSexEmitter: ObservableEmitter<Int>? = null
    private var mRequestDisposable: Disposable? = null
    /**
     * Starts from the in-memory profile, which may be null; the database watch below replaces it
     * on each stored change.
     */
    private var mUser: OwnProfile? = mLifeLongInstance.ownProfileManager.ownProfile

    /**
     * Emits the code of the shown pick first, then keeps the emitter so
     * onCheckedChanged can push later picks.
     */
    private val mSexObservable = Observable
        .create<Int> {
            val sex = getSex()
            it.onNext(sex)
            mSexEmitter = it
        }

    /**
     * Must be declared before mSexDisposable, because subscribing there runs the create block,
     * whose getSex reads selected.
     */
    val selected = ObservableInt(
        getSelectedId()
    )

    /**
     * skip(1) drops the current code sent on subscribe, distinctUntilChanged drops picks equal to
     * the last one, and debounce passes only the last pick made within 150 ms.
     */
    private val mSexDisposable = mSexObservable
        .distinctUntilChanged()
        .skip(1)
        .debounce(SEX_EMMIT_DELAY, TimeUnit.MILLISECONDS)
        .shortSubscription(
            onNext = { sex ->
                selected.set(getSelectedId(sex))

                val hasNewSex = mUser == null ||
                        mUser?.profile == null ||
                        mUser?.profile?.sex != getSex()

                if (hasNewSex) {
                    // Hidden again on both success and error.
                    dispatch(Events.ProgressBarVisibility(true))

                    val sexProcessor = Observable.just(sex)
                    // Reassigned on every request, so onRecycle disposes only the latest one.
                    mRequestDisposable = combineRequestAndResponse(
                        requestObservable = sexProcessor,
                        requestCall = { newSex ->
                            mApi.flatMap {
                                it.callUserSetProfileRequest(
                                    UserSetProfileRequestData(sex = newSex)
                                )
                            }
                        }
                    ).shortSubscription(
                        onNext = {
                            dispatch(Events.ProgressBarVisibility(false))
                            mLifeLongInstance.ownProfileManager.setSex(it.second)
                        },
                        onError = {
                            dispatch(Events.ProgressBarVisibility(false))
                            revertSelected()
                        }
                    )
                }
            }
        )

    /**
     * Maps each emitted user id to a database watch of that profile; every stored change replaces
     * mUser and re-derives the selection.
     */
    private val mOwnProfileSubscriber = subscribeUserId()
        .flatMap {
            FormSexViewModelSubscribeUserConfig(it)
        }
        .shortSubscription(
            onNext = {
                mUser = it
                selected.set(getSelectedId())
            }
        )

    override fun onRecycle() {
        // mRequestDisposable stays null until the first request is sent.
        listOf(mSexDisposable, mRequestDisposable, mOwnProfileSubscriber)
            .safeDispose()
    }

    /**
     * Swaps the two ids; any other id becomes the man id.
     */
    private fun revertSelected() {
        selected.set(
            when (selected.get()) {
                SEX_MAN_ID -> SEX_WOMAN_ID
                SEX_WOMAN_ID -> SEX_MAN_ID
                else -> SEX_MAN_ID
            }
        )
    }

    // Sex code 1 is a man, anything else is shown as a woman
    private fun getSelectedId(sex: Int? = mUser?.profile?.sex): Int = when (sex) {
        1 -> SEX_MAN_ID
        else -> SEX_WOMAN_ID
    }

    /**
     * Inverse of getSelectedId: the man id gives 1, and any other id, including an unknown one,
     * gives 0.
     */
    private fun getSex(selectedId: Int = selected.get()): Int = when (selectedId) {
        SEX_MAN_ID -> 1
        else -> 0
    }

    /**
     * Turns each checked view id into a sex code and feeds it into the sex stream.
     */
    val onCheckedChanged = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        mSexEmitter?.onNext(getSex(checkedId))
    }

    companion object {
        private val SEX_MAN_ID = R.id.sex_man
        private val SEX_WOMAN_ID = R.id.sex_woman
        private const val SEX_EMMIT_DELAY = 150L
    }
}
