/*
 * Formats user profiles for display: cleans up statuses, looks up placeholders by sex, and builds
 * name and age strings.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.IProfile
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.api.responses.UserProfile

/**
 * Newlines become spaces before trimming, so a status of only "-" or "." is shown as empty.
 */
fun IBaseUser.normalizedStatus(): String {
    val status = this.status.replace("\n", " ").trim()
    return if (ProfileData.EMPTY_STATUSES.contains(status)) "" else status
}

fun UserProfile.getPlaceholderRes() = sex.getPlaceholderRes()

fun IProfile.getPlaceholderRes() = profile.getPlaceholderRes()

fun UserProfile.getNameAndAge() = getFormattedName() + ", " + age

fun UserProfile.getFormattedName() = if (this.firstName.isEmpty()) "..." else this.firstName

fun UserProfile.getFormattedAge() = ", $age"

fun UserProfile.getAge() = getPlural(R.plurals.age_value, age, age)

/**
 * Returns an empty string when the own profile or its inner profile is null.
 */
fun OwnProfile?.getAge() = this?.let { it.profile?.getAge() } ?: ""
