/*
 * Forwards each loaded profile to the Rx emitter, dropping null results, such as a missing id, and
 * anything after disposal.
 */
package com.zennolor.twosteps.ui.chat.vm

import com.zennolor.twosteps.api.responses.OwnProfile

import io.objectbox.reactive.DataObserver
import io.reactivex.ObservableEmitter

class ChatViewModelSubscribeUserConfigObserver(
    private val emitter: ObservableEmitter<OwnProfile>
) : DataObserver<OwnProfile>{
    override fun onData(data: OwnProfile?) {
        if (data != null && !emitter.isDisposed) {
            emitter.onNext(data)
        }
    }
}
