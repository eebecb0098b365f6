package com.zennolor.twosteps.ui.profile.own.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.db
import io.reactivex.ObservableEmitter

// Watches the stored OwnProfile with the given id and forwards every change to the emitter
class FormSexViewModelSubscribeUserConfigRunnable(private val emitter: ObservableEmitter<OwnProfile>, private val id: Long): Runnable {
    /**
     * Any OwnProfile change reloads this id; disposing the emitter cancels the subscription, at
     * once if already disposed.
     */
    override fun run() {
        val subscription = db.subscribe(OwnProfile::class.java)
            .transform(FormSexViewModelSubscribeUserConfigTransformer(id))
            .observer(FormSexViewModelSubscribeUserConfigObserver(emitter))
        emitter.setCancellable(FormSexViewModelSubscribeUserConfigCancellable(subscription))
    }

}
