/*
 * Runs on the database handler: it watches the UserOptions type, re-reads the row with the given
 * id after each change and emits it, and disposing the returned Observable cancels the watch.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Loads options from local database.
 */
val UserOptionsLoader : (id: Long) -> ObservableSource<out UserOptions> = { id ->
    Observable.create<UserOptions> { emitter ->
        dbHandler.post {
            val subscription = db.subscribe(UserOptions::class.java)
                    .transform {
                        return@transform db.boxFor(UserOptions::class.java).get(id)
                    }
                    .observer {
                        // A null from get means no row has that id; RxJava 2 rejects null items,
                        // so such changes are dropped, as are changes after disposal.
                        if (!emitter.isDisposed && it != null) emitter.onNext(it)
                    }

            emitter.setCancellable { subscription.cancel() }
        }
    }
}
