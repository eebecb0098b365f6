/*
 * Subscribes to ObjectBox changes on the params class, turns each change into the latest stored
 * row and pushes it to the emitter.
 */
package com.zennolor.twosteps.ui.splash

import com.zennolor.twosteps.config.BranchReferringParams
import com.zennolor.twosteps.utils.extensions.db

import io.reactivex.ObservableEmitter

class BranchReferringParamsRunnable<T> constructor(
    private val emitter: ObservableEmitter<T>
) : Runnable {

    override fun run() {
        db
            .subscribe(BranchReferringParams::class.java)
            .transform(BranchReferringParamsTransformer())
            .observer(BranchReferringParamsObserver(emitter))
            .also {
                // Disposing the Rx stream cancels this ObjectBox subscription.
                emitter.setCancellable(BranchReferringParamsCancellable(it))
            }
    }
}
