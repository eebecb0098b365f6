/*
 * Helpers that derive display text and placeholder resources from user models, convert between
 * dating search settings and filters, and build a UserProfile from a notification's user.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.City
import com.zennolor.twosteps.api.responses.Dating
import com.zennolor.twosteps.api.responses.Filter
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.Links
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.api.responses.UserProfile
import com.zennolor.twosteps.notifications.NotificationUser

fun IBaseUser.getPlaceholderRes(): Int = sex.getPlaceholderRes()

fun IBaseUser.isMan(): Boolean = sex.isMan()

/**
 * Any user who is not a man counts as a woman.
 */
fun IBaseUser.isWoman(): Boolean = !isMan()

fun IBaseUser.getNameAndAge(): String = "${getFormattedName()}, $age"

/**
 * An empty first name shows as "...", so getNameAndAge then gives, for example, "..., 25".
 */
fun IBaseUser.getFormattedName(): String = if (firstName.isEmpty()) "..." else firstName

fun IBaseUser.getFormattedAge(): String = ", $age"

fun Dating.getFilter(): Filter = Filter(sex, ageStart, ageEnd, xstatus, online, city)

/**
 * Named arguments map the filter's fields onto Dating; a round trip through getFilter keeps sex,
 * the age range, xstatus, online and city.
 */
fun Filter.getDating(): Dating = Dating(ageStart, ageEnd, city = city, sex = sex, xstatus = xstatus, online = online)

fun OwnProfile.getFilterCityName(): String = this.profile.city.getName()

fun Dating.getCityName(): String = city?.getName() ?: ""

/**
 * City id 0 means all cities, so the localized all-cities label is shown in place of the name.
 */
fun City.getName(): String = if (cityId == 0) getString(R.string.filter_cities_all) else name

fun NotificationUser.toIUser(): IBaseUser {
    // Missing photo sizes become empty strings and the middle link stays empty, so the profile
    // always has a Photo.
    val photos = Photo(links = Links(photo?.c128x128
            ?: "", "", photo?.r640x960 ?: ""))
    // Flags arrive as ints, and only 1 counts as banned or deleted; a null name becomes an empty
    // string.
    return UserProfile(
            userId = id.toLong(),
            firstName = name ?: "",
            age = age,
            sex = sex,
            photo = photos,
            city = City(name = city),
            banned = banned == 1,
            deleted = deleted == 1
    )
}

fun Int.isOnline(): Boolean = this == 1
