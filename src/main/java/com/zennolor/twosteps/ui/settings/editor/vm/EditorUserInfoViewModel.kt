/*
 * Builds a multi-line text summary of the current user's stored profile and keeps it in info for
 * data binding. Each user id from subscribeUserId is mapped through flatMap to a database
 * subscription for that id's OwnProfile, registered on the dbHandler thread. Each profile it emits
 * is formatted by generateInfo. The one disposable made in init is released in onRecycle.
 */
package com.zennolor.twosteps.ui.settings.editor.vm

import androidx.databinding.ObservableField

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

class EditorUserInfoViewModel: BaseViewModel() {

    val info = ObservableField<String>()

    private var mUserDisposable: Disposable

    init {
        // Emits the stored profile of the current user each time it changes in the database
        mUserDisposable = subscribeUserId().flatMap {userId ->
            Observable.create { emitter: ObservableEmitter<OwnProfile> ->
                dbHandler.post {
                    // The transform looks the profile up by userId and passes the result to the
                    // observer below, which gets null when no profile with that id is stored.
                    val subscription = db.subscribe(OwnProfile::class.java).transform {
                        db.boxFor(OwnProfile::class.java).get(userId)
                    }.observer {
                        // A missing profile is skipped, since RxJava rejects null items and
                        // generateInfo needs a user.
                        if (it!= null){
                            if (!emitter.isDisposed) emitter.onNext(it)
                        }
                    }
                    // The cancellable is set inside the posted block because the subscription
                    // exists only once dbHandler has run it; disposing the stream then stops
                    // database callbacks.
                    emitter.setCancellable { subscription.cancel() }
                }
            }
        }.shortSubscription {
            info.set(generateInfo(it))
        }
    }

    /**
     * A paid, non-premium user gets a paid line ending in "да" and a VIP line ending in "нет";
     * there is no newline after the last line.
     */
    private fun generateInfo(user: OwnProfile) = buildString {
        append("Uid: ${user.profile.userId}\n")
        append("Email: ${user.email}\n")
        append("Платящий: ${print(user.paid)}\n")
        append("VIP: ${print(user.profile.premium)}\n")
        append("isFromEu: ${print(user.isFromEu)}\n")
        append("Администратор: ${print(user.editor)}\n")
        append("Невидимка: ${print(user.invisible)}")
    }

    override fun onRecycle() {
        super.onRecycle()

        mUserDisposable.safeDispose()
    }

    /**
     * Gives the yes/no label used by the flag lines.
     */
    private fun print(value: Boolean) = if (value) "да" else "нет"

}
