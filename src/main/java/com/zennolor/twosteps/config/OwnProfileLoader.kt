/*
 * Turns the OwnProfile stored under the given id into an Observable: on the database handler it
 * watches the OwnProfile type, re-reads that row after every change and emits it, and disposal
 * cancels the watch.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import io.reactivex.Observable
import io.reactivex.ObservableSource

val OwnProfileLoader : (id: Long) -> ObservableSource<out OwnProfile> = { id ->
    Observable.create<OwnProfile> { emitter ->
        dbHandler.post {
            val subscription = db.subscribe(OwnProfile::class.java)
                    .transform {
                        return@transform db.boxFor(OwnProfile::class.java).get(id)
                    }
                    .observer {
                        // get yields null for an absent id, and RxJava 2 forbids null items, so
                        // only existing rows are emitted, and only while the emitter is live.
                        if (!emitter.isDisposed && it != null) emitter.onNext(it)
                    }

            emitter.setCancellable { subscription.cancel() }
        }
    }
}
