/*
 * Backs an editable first-name field of the own profile: it starts from the stored first name, or
 * an empty string when no profile is loaded, and then mirrors later database changes of that
 * profile into text. A click opens a string input dialog limited to NAME_MAX_LENGTH symbols. The
 * edited value returns as a bus event, is sent to the API, and on success is written to text and
 * to ownProfileManager. The bus registration and both subscriptions created here are released in
 * onRecycle.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import com.zennolor.twosteps.App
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
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FormNameViewModel: FormTextInfoViewModel(
    R.string.name.getString(),
    App.appComponent.lifelongInstance().ownProfileManager.ownProfile?.profile?.firstName ?: ""
) {

    companion object {

        /**
         * Passed only as the dialog's symbolLimit; nothing in this class checks the length of the
         * returned value.
         */
        private const val NAME_MAX_LENGTH = 20
    }

    /**
     * Save request started by onValueEdited, disposed in onRecycle.
     */
    private var mRequestDisposable : Disposable? = null
    private var mOwnProfileSubscriber : Disposable? = null

    init {
        connectBus(this)
        // Keeps the shown name in sync with the stored own profile
        mOwnProfileSubscriber = subscribeUserId()
            .flatMap { id ->
                Observable.create<OwnProfile> { emitter ->
                    dbHandler.post {
                        // Runs on dbHandler's thread; each OwnProfile change reloads the row for
                        // the current user id, and only non-null profiles are emitted.
                        val subscription = db.subscribe(OwnProfile::class.java)
                            .transform { db.boxFor(OwnProfile::class.java).get(id) }
                            .observer { profile ->
                                if(profile != null && !emitter.isDisposed) {
                                    emitter.onNext(profile)
                                }
                            }
                        // Stops the database observer once this inner stream is disposed, for
                        // example when mOwnProfileSubscriber is disposed.
                        emitter.setCancellable { subscription.cancel() }
                    }
                }
            }
            .shortSubscription(
                onNext = { profile ->
                    text.set(profile.profile.firstName)
                }
            )
    }

    override fun onRecycle() {
        // Unregistering first keeps a late edit event from starting a request while the
        // disposables are being released.
        disconnectBus(this)
        safeDispose(listOf(mRequestDisposable, mOwnProfileSubscriber))
        super.onRecycle()
    }

    override fun onClick() {
        useNavigator {
            it.showStringInputDialog(
                StringInputDialogSettings(
                    currentValue = text.get(),
                    dialogType = 0,
                    symbolLimit = NAME_MAX_LENGTH
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValueEdited(event: Events.EditedValue) {
        // Only type 0 is handled, the same value onClick passes as dialogType.
        if(event.type == 0) {
            // Shown here and hidden in both onNext and onError, so either outcome clears it.
            dispatch(Events.ProgressBarVisibility(true))
            mRequestDisposable = Observable.just(event.value)
                .combineRequestAndResponse { name ->
                    api.flatMap { it.callUserSetProfileRequest(UserSetProfileRequestData(name = name)) }
                }
                .shortSubscription(
                    onNext = { res ->
                        dispatch(Events.ProgressBarVisibility(false))
                        text.set(res.second)
                        lifeLongInstance.ownProfileManager.setName(name = res.second)
                    },
                    onError = {
                        dispatch(Events.ProgressBarVisibility(false))
                    }
                )
        }
    }


}
