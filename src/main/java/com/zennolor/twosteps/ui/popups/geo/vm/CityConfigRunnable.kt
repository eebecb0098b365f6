/*
 * Subscribes to the OwnProfile box. On each change notification, CityConfigTransformer looks up
 * the profile for this id again, and CityConfigObserver pushes the result into the emitter.
 * Registering the cancellable afterwards links Rx disposal to ending the ObjectBox subscription.
 */
package com.zennolor.twosteps.ui.popups.geo.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.db

import io.reactivex.ObservableEmitter

internal class CityConfigRunnable(private val emitter: ObservableEmitter<OwnProfile>, private val id: Long) :
    Runnable {
    override fun run() {
        val dataSubscription = db.subscribe(
            OwnProfile::class.java
        ).transform(
            CityConfigTransformer(
                id
            )
        ).observer(CityConfigObserver(emitter))
        emitter.setCancellable(CityConfigCancellable(dataSubscription))
    }
}
