/*
 * Shows the user's status as a tappable form row. The row starts from the status cached in
 * ownProfileManager, then follows the current user's stored OwnProfile in the database. A tap
 * opens a string input dialog, and the edited value comes back over the event bus as
 * Events.EditedValue. That value is sent to the server, and on success it updates both the row
 * text and ownProfileManager. The bus registration and both subscriptions stay live until
 * onRecycle releases them.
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
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The initial text is an empty string when there is no cached profile or it has no status.
 */
class FormStatusViewModel : FormTextInfoViewModel(getString(R.string.status), App.appComponent.lifelongInstance()
        .ownProfileManager.ownProfile?.profile?.status ?: "") {
    private var mRequestDisposable: Disposable? = null
    private var mOwnProfileSubscriber: Disposable? = null

    init {
        connectBus(this)

        // Follows the stored own profile of the current user in the database
        mOwnProfileSubscriber = subscribeUserId()
                .flatMap { userId: Long ->
                    Observable.create<OwnProfile> { emitter: ObservableEmitter<OwnProfile> ->
                        dbHandler.post {
                            // This runs on the dbHandler thread. Every change to OwnProfile
                            // re-reads the entry for userId, and a null read (no stored profile
                            // yet) is never emitted, so the row keeps its current text.
                            val sub = db
                                .subscribe(OwnProfile::class.java)
                                .transform { db.boxFor(OwnProfile::class.java).get(userId) }
                                .observer { data -> if (data != null && !emitter.isDisposed) emitter.onNext(data) }

                            // Disposing mOwnProfileSubscriber cancels this database observer, so
                            // changes stop reaching text.
                            emitter.setCancellable { sub.cancel() }
                        }
                    }
                }
                .shortSubscription({
                    text.set(it.profile.status)
                })
    }

    override fun onRecycle() {
        disconnectBus(this)
        safeDispose(listOf(mRequestDisposable, mOwnProfileSubscriber))
        super.onRecycle()
    }

    override fun onClick() {
        useNavigator {
            // The dialog opens with the current row text. Its limit comes from the server
            // conditions and falls back to 100 when options or the value are missing.
            val settings = StringInputDialogSettings(text.get() as String, dialogType = TYPE_STATUS,
                    symbolLimit =
                        App.appComponent.lifelongInstance().appOptionsManager.appOptions?.conditions?.userStatusMaxLength ?: MAX_STATUS_LENGTH)

            it.showStringInputDialog(settings)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValueEdited(event: Events.EditedValue) {
        // Other dialogs post EditedValue on the same bus, so only results tagged with the
        // dialogType set in onClick are handled here.
        if (event.type != TYPE_STATUS) return
        dispatch(Events.ProgressBarVisibility(true))

        // The second element of the emitted pair is the value written to the row text and to
        // ownProfileManager.
        mRequestDisposable = Observable.just(event.value)
                .combineRequestAndResponse({ status ->
                    api.flatMap { it.callUserSetProfileRequest(UserSetProfileRequestData(status = status)) }
                })

                .shortSubscription({
                    dispatch(Events.ProgressBarVisibility(false))
                    text.set(it.second)
                    lifeLongInstance.ownProfileManager.setStatus(it.second)
                }, {
                    // The progress bar is hidden on the error path too; on error, text and
                    // ownProfileManager keep their old status.
                    dispatch(Events.ProgressBarVisibility(false))
                })
    }

    companion object {
        /**
         * This value must match the dialogType passed in onClick, or onValueEdited ignores the
         * edit.
         */
        private const val TYPE_STATUS = 2
        private const val MAX_STATUS_LENGTH = 100
    }


}
