/*
 * Extension functions that read profile, text and photo limits from an options response that may
 * be null. They fall back to a fixed default when the response, its conditions or the field itself
 * is null. A separate helper fills the app locale into URL templates.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.AppGetOptionsResponse

/**
 * Replaces every {{lang}} placeholder with the app_locale string. A null receiver gives an empty
 * string, so callers always get a String.
 */
fun String?.localizeUrl(): String {
    return this?.replace("{{lang}}", getString(R.string.app_locale)) ?: ""
}

/**
 * With safe calls, a null response, null conditions or null field all give the default; with no
 * conditions this returns 150.
 */
fun AppGetOptionsResponse?.getUserHeightMin(): Int {
    return this?.conditions?.userHeightMin ?: 150
}

fun AppGetOptionsResponse?.getUserHeightMax(): Int {
    return this?.conditions?.userHeightMax ?: 220
}

fun AppGetOptionsResponse?.getUserAgeMin(): Int {
    return this?.conditions?.userAgeMin ?: 18
}

fun AppGetOptionsResponse?.getUserAgeMax(): Int {
    return this?.conditions?.userAgeMax ?: 99
}

/**
 * The JvmName annotations give these property getters distinct JVM names, so they don't clash with
 * getUserAgeMin/getUserAgeMax, which have the same receiver signature.
 */
val AppGetOptionsResponse?.userAgeMin: Int @JvmName("userAgeMinOf") get() = getUserAgeMin()

val AppGetOptionsResponse?.userAgeMax: Int @JvmName("userAgeMaxOf") get() = getUserAgeMax()

fun AppGetOptionsResponse?.getUserWeightMax(): Int {
    return this?.conditions?.userWeightMax ?: 160
}

fun AppGetOptionsResponse?.getUserWeightMin(): Int {
    return this?.conditions?.userWeightMin ?: 40
}

fun AppGetOptionsResponse?.getUserAboutMeMaxLength(): Int {
    return this?.conditions?.userAboutMeMaxLength ?: 1024
}

fun AppGetOptionsResponse?.getPhotoHeightMin(): Int {
    return this?.conditions?.photoHeightMin ?: 150
}

fun AppGetOptionsResponse?.getPhotoWidthMin(): Int {
    return this?.conditions?.photoWidthMin ?: 200
}

fun AppGetOptionsResponse?.getUserStatusMaxLength(): Int {
    return this?.conditions?.userStatusMaxLength ?: 100
}

fun AppGetOptionsResponse?.getUserStringSettingMaxLength(): Int {
    return this?.conditions?.userStringSettingMaxLength ?: 1024
}
