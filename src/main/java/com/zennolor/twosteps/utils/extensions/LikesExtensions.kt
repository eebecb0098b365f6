/*
 * Derives the sympathies design number from the stored user options, with 1 as the default. The
 * stream variant looks up options again for each emitted user id and re-emits whenever the stored
 * options change.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.config.UserOptions
import io.reactivex.Observable

/**
 * Options are looked up only for a positive user id; a missing id, options or design type gives 1.
 */
fun getSympathiesDesignVersion(options: UserOptions? =
                                      currentUserId?.takeIf { it > 0 }?.let { db.boxFor(UserOptions::class.java).get(it) }): Int
    = options?.watchAdSettings?.designType ?: 1

fun subscribeSympathiesDesignVersion(): Observable<Int> =
    subscribeUserId()
        .flatMap { userId ->
            Observable.create<UserOptions> { emitter ->
                dbHandler.post {
                    val d = db.subscribe(UserOptions::class.java)
                        .transform { db.boxFor(UserOptions::class.java).get(userId) }
                        .observer { options ->
                            options?.let {
                                if (!emitter.isDisposed) emitter.onNext(it)
                            }
                        }
                    // Disposing the stream cancels the database subscription made on the handler.
                    emitter.setCancellable { d.cancel() }
                }
            }
        }
        .map(::getSympathiesDesignVersion)

/**
 * Designs 2 and 3 count as new; any other number does not.
 */
fun isNewSympathies(): Boolean = getSympathiesDesignVersion() in listOf(2, 3)
