/*
 * Opens the profile stream only when something subscribes. Instead of running the database setup
 * inline on the subscribing thread, it posts that setup to dbHandler, so the emitter is fed later
 * from that handler.
 */
package com.zennolor.twosteps.ui.popups.geo.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.dbHandler

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class CityConfigOnSubscribe(private val id: Long) : ObservableOnSubscribe<OwnProfile> {
    override fun subscribe(emitter: ObservableEmitter<OwnProfile>) {
        dbHandler.post(
            CityConfigRunnable(
                emitter,
                id
            )
        )
    }
}
