/*
 * Shows the user's age as a row on their own profile screen, keeps it in step with the stored
 * profile, and lets the user edit it. On creation it registers with the event bus, seeds `age`
 * from the profile manager and follows the database's own-profile entry for the current user.
 * Every change to `age` is rewritten into the row's `text` as a plural string. A click opens an
 * input dialog; its result comes back as an event, is sent to the server, and the answer updates
 * `age` and the profile manager. `onRecycle` unregisters from the bus and disposes the
 * subscriptions.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import androidx.databinding.ObservableField
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.UserSetProfileRequestData
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.ui.profile.own.Events
import com.zennolor.twosteps.ui.profile.own.dialogs.StringInputDialogSettings
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FormAgeViewModel : FormTextInfoViewModel(getString(R.string.age), ""){
    private var mRequestDisposable: Disposable? = null
    val age = ObservableField<Int>()

    private var mOwnProfileSubscriber: Disposable? = null
    private var mAgeDisposable: Disposable? = null

    companion object {
        /**
         * Matches input beginning with 18 through 99, so 17 fails and 18 or 45 pass; together with
         * the two-symbol limit this bounds the age to 18–99.
         */
        private const val AGE_REGEXP = "^(1[8-9]|[2-9]\\d)"
        private const val AGE_MAX_LENGTH = 2
    }

    init {
        connectBus(this)
        // Emits the stored own profile of the current user whenever it changes in the database
        val ownProfileObservable = subscribeUserId().flatMap { userId ->
            Observable.create<OwnProfile> { emitter ->
                dbHandler.post {
                    val subscription = db
                            .subscribe(OwnProfile::class.java)
                            .transform { db.boxFor(OwnProfile::class.java).get(userId) }
                            .observer {
                                // If the user's entry is not in the box, `get` gives null and
                                // nothing is emitted, so `age` keeps its last value.
                                it?.let {
                                    if (!emitter.isDisposed) {
                                        emitter.onNext(it)
                                    }
                                }
                            }
                    // The cancel hook is only set once the posted block runs on the database
                    // handler; after that, disposing the subscriber stops the database observer.
                    emitter.setCancellable {
                        subscription.cancel()
                    }
                }
            }
        }
        mOwnProfileSubscriber = ownProfileObservable.shortSubscription {
            age.set(it.profile.age)
        }
        mAgeDisposable = age.likeRx().shortSubscription {
            text.set(getPlural(R.plurals.age_value, it, it))
        }
        // This seeds `age` from the manager's copy so the row has text before the database
        // observer first emits.
        lifeLongInstance.ownProfileManager
                .getOwnProfile()?.let {
            age.set(it.profile.age)
        }
    }

    override fun onRecycle() {
        disconnectBus(this)
        safeDispose(listOf(mAgeDisposable, mRequestDisposable, mOwnProfileSubscriber))
        super.onRecycle()
    }

    override fun onClick() {
        useNavigator {
            // Dialog type 1 is the case `onValueEdited` handles, so this dialog's result is routed
            // back to this view model.
            it.showStringInputDialog(
                    StringInputDialogSettings(
                            currentValue = text.get(),
                            dialogType = 1,
                            inputType = 2,
                            validationRegexp = AGE_REGEXP,
                            symbolLimit = AGE_MAX_LENGTH
                    )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValueEdited(event: Events.EditedValue) {
        when (event.type) {
            1 -> {
                dispatch(Events.ProgressBarVisibility(true))
                val ageObservable = Observable.just(event.value.toInt())
                mRequestDisposable = ageObservable.combineRequestAndResponse { age ->
                    api.flatMap { it.callUserSetProfileRequest(UserSetProfileRequestData(age)) }
                }.shortSubscription({ pair ->
                    dispatch(Events.ProgressBarVisibility(false))
                    // Setting `age` also refreshes `text` through the `mAgeDisposable`
                    // subscription, and `setAge` updates the manager copy that later instances
                    // read at creation.
                    this.age.set(pair.second)
                    lifeLongInstance.ownProfileManager.setAge(pair.second)
                }, {
                    // On failure only the progress bar is hidden, and `age` keeps its previous
                    // value.
                    dispatch(Events.ProgressBarVisibility(false))
                })
            }
        }
    }
}
