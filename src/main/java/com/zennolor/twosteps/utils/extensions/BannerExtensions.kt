/*
 * Derives the main screen banner flags for the current user from two stored entities, the user
 * options and the own profile, both keyed by the user id. The one-shot read falls back to false
 * for missing data. The reactive variant rebuilds both streams when the user id changes and merges
 * their latest values. Two extension properties turn the flags into exclusive activity and
 * fragment availability.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.UserOptions
import io.reactivex.Observable

fun getMainScreenBannerSettings(): MainScreenBannerSettings {
    // A null or non-positive id skips the lookup, so the flag falls back to false.
    val options = currentUserId?.let { id ->
        db.takeIf { id > 0 }?.boxFor(UserOptions::class.java)?.get(id)
    }
    val showBannerInDating = options?.showBannerInDating ?: false
    val ownProfile = currentUserId?.let { id ->
        db.takeIf { id > 0 }?.boxFor(OwnProfile::class.java)?.get(id)
    }
    val premium = ownProfile?.profile?.premium ?: false
    return MainScreenBannerSettings(showBannerInDating, premium)
}

fun subscribeMainScreenBannerSettings(): Observable<MainScreenBannerSettings> {
    // Each stream reloads the entity of the current user on every change of its box,
    // subscribing on the db handler thread and skipping missing entities.
    val showBannerInDating = subscribeUserId()
        .switchMap { id ->
            Observable.create<UserOptions> { emitter ->
                dbHandler.post {
                    val subscription = db.subscribe(UserOptions::class.java)
                        .transform { db.boxFor(UserOptions::class.java).get(id) }
                        .observer { data ->
                            if (data != null && !emitter.isDisposed) {
                                emitter.onNext(data)
                            }
                        }
                    // Disposal, including switchMap moving to a new user id, cancels the box
                    // subscription so the old user stops emitting.
                    emitter.setCancellable { subscription.cancel() }
                }
            }
        }
        .map {
            it.showBannerInDating
        }

    val premium = subscribeUserId()
        .switchMap { id ->
            Observable.create<OwnProfile> { emitter ->
                dbHandler.post {
                    val subscription = db.subscribe(OwnProfile::class.java)
                        .transform { db.boxFor(OwnProfile::class.java).get(id) }
                        .observer { data ->
                            if (data != null && !emitter.isDisposed) {
                                emitter.onNext(data)
                            }
                        }
                    emitter.setCancellable { subscription.cancel() }
                }
            }
        }
        .map {
            it.profile.premium
        }

    // combineLatest emits nothing until both streams have produced a value, then re-emits on every
    // change of either.
    return Observable.combineLatest(showBannerInDating, premium, { showBannerInDating, premium ->
        MainScreenBannerSettings(showBannerInDating, premium)
    })
}

val MainScreenBannerSettings.isAvailableForActivity: Boolean
get() {
    return showBannerInDating && !premium
}

/**
 * JvmName keeps this function's JVM name apart from the property getter, whose compiled signature
 * would otherwise clash.
 */
@JvmName("isAvailableForActivityFn") fun MainScreenBannerSettings.isAvailableForActivity(): Boolean = isAvailableForActivity

val MainScreenBannerSettings.isAvailableForFragment: Boolean
get() {
    // With no stored options or profile both flags are false, so this returns true while the
    // activity variant returns false.
    return !showBannerInDating && !premium
}
