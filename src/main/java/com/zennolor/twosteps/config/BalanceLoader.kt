/*
 * Turns the stored Balance with the given id into an Observable: on the database handler it
 * watches the Balance type, re-reads that row after each change and emits it, and disposing the
 * Observable cancels the watch.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.database.Balance
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import io.reactivex.Observable
import io.reactivex.ObservableSource

val BalanceLoader : (id: Long) -> ObservableSource<out Balance> = { id ->
    Observable.create<Balance> { emitter ->
        dbHandler.post {
            val subscription = db.subscribe(Balance::class.java)
                    .transform {
                        return@transform db.boxFor(Balance::class.java).get(id)
                    }
                    .observer {
                        // get returns null when no row has this id, and RxJava 2 rejects null
                        // items, so such changes emit nothing.
                        if (!emitter.isDisposed && it != null) emitter.onNext(it)
                    }

            emitter.setCancellable { subscription.cancel() }
        }
    }
}
