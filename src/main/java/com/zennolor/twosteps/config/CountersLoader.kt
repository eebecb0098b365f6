/*
 * Turns the stored Counters row with the given id into an Observable: on the database handler it
 * watches the Counters type, re-reads the row after each change and emits it, and disposal cancels
 * the watch.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.database.Counters
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import io.reactivex.Observable
import io.reactivex.ObservableSource

val CountersLoader : (id: Long) -> ObservableSource<out Counters> = { id ->
    Observable.create<Counters> { emitter ->
        dbHandler.post {
            val subscription = db.subscribe(Counters::class.java)
                    .transform {
                        return@transform db.boxFor(Counters::class.java).get(id)
                    }
                    .observer {
                        // A missing row reads as null, which RxJava 2 cannot emit, so that change
                        // is skipped. Nothing is emitted after disposal.
                        if (!emitter.isDisposed && it != null) emitter.onNext(it)
                    }

            emitter.setCancellable { subscription.cancel() }
        }
    }
}
