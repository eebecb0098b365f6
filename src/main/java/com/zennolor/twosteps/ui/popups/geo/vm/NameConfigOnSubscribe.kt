/*
 * Defers the database subscription for the Continue-button stream until something subscribes, and
 * posts the setup work to dbHandler instead of running it on the caller's thread.
 */
package com.zennolor.twosteps.ui.popups.geo.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.dbHandler

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class NameConfigOnSubscribe(private val id: Long) : ObservableOnSubscribe<OwnProfile> {
    override fun subscribe(emitter: ObservableEmitter<OwnProfile>) {
        dbHandler.post(
            NameConfigRunnable(
                emitter,
                id
            )
        )
    }
}
