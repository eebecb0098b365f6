/*
 * Derives the placeholder resource from the profile's sex and decides whether the user lacks
 * photos. The JvmName variants exist because the property getter and both functions would
 * otherwise share the JVM signature isNoPhoto(OwnProfile).
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.api.responses.OwnProfile

val OwnProfile.placeholderRes : Int
    get() = profile.sex.getPlaceholderRes()

/**
 * A null profile counts as having photos, while a missing main photo or an empty photo list counts
 * as none.
 */
fun isEmptyPhoto(profile: OwnProfile?) : Boolean {
    return when {
        profile == null -> false
        profile.profile.photo == null -> true
        profile.photos.items.isEmpty() -> true
        else -> false
    }
}

val OwnProfile.isNoPhoto : Boolean
    get() = isEmptyPhoto(this)

@JvmName("isNoPhotoFn") fun OwnProfile.isNoPhoto(): Boolean = isNoPhoto

@JvmName("isNoPhotoOf") fun isNoPhoto(profile: OwnProfile): Boolean = profile.isNoPhoto
