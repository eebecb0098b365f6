/*
 * Picks which stored variant of a photo to show for a requested pixel size, and answers profile
 * questions about photos. Size keys such as "128x128" are parsed into Size values. A cascade then
 * tries a matching interval, the nearest size of the same square-or-not form, the nearest of the
 * other form, and finally the nearest of any form or the 640x960 link. Current-user limits are
 * read from the local database box keyed by user id.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.Links
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.AppLifelongInstance

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Tries the exact named variant first, then a Size-based search from its parsed key, then the
 * 640x960 link; if all are empty, the null or empty search result is returned.
 */
fun Photo?.getSuitableLink(
    photoSize: PhotoSize
): String? {
    if (this == null) {
        return null
    }
    var suitablePhotoLink: String? = links.getSpecialSize(photoSize)
    if (suitablePhotoLink.isNullOrEmpty()) {
        suitablePhotoLink = links.getSuitableLink(photoSize.size.getSizeFromKey())
    }

    val maxLink = links.getSpecialSize(PhotoSize.SIZE_960)

    return when {
        !suitablePhotoLink.isNullOrEmpty() -> suitablePhotoLink
        maxLink.isNotEmpty() -> maxLink
        else -> suitablePhotoLink
    }
}

fun Photo?.getSuitableLink(
    size: Size
): String? {
    return this?.links.getSuitableLink(size)
}

/**
 * Each step runs only when the previous one found nothing; the last step returns an empty string
 * rather than null, so a non-null Links always yields a non-null result.
 */
fun Links?.getSuitableLink(
    size: Size
): String? {
    if (this == null) {
        return null
    }
    var link = this.checkInterval(size)
    if (link == null) {
        link = this.getSuitableLinkForSameImageForm(size)
    }

    return link ?: this.getSuitableLinkForAnotherForm(size)
}

fun Photo?.getDefaultLink(): String? {
    return this?.links.getDefaultLink()
}

fun Links?.getDefaultLink(): String? {
    return this?.r640x960
}

/**
 * Gives 0 when there is no current user id, the id is not positive, or no UserOptions is stored
 * for it.
 */
fun getPhotoMaxSize(): Int {
    val options = currentUserId?.let { userId ->
        db.takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId)
    }
    return options?.photoMaxSize ?: 0
}

fun Photo?.getSuitableLinkForAnotherForm(
    size: Size
): String {
    return this?.links.getSuitableLinkForAnotherForm(size)
}

/**
 * Only sizes whose form differs from the requested one are considered, and one is accepted only if
 * its difference stays under its maxSideSize times MAX_DIFFERENCE; on equal differences the
 * earlier size in ALL_SIZES is kept.
 */
fun Links?.getSuitableLinkForAnotherForm(
    size: Size
): String {
    if (this == null) {
        return ""
    }
    var minimalDifference = Integer.MAX_VALUE
    var PhotoSizeName: String? = null

    val keys = Constants.ALL_SIZES
    for (curSize in keys) {
        val expectedSize = curSize.size.getSizeFromKey()
        if (expectedSize.isSquare == size.isSquare) {
            continue
        }
        val currentDifference = size.getDifference(expectedSize)

        if (currentDifference < minimalDifference && currentDifference < expectedSize.maxSideSize * Size.MAX_DIFFERENCE) {
            minimalDifference = currentDifference
            PhotoSizeName = this.getSpecialSize(curSize)
        }
    }

    // No other-form size was close enough, so fall back to the unbounded nearest-size search.
    if (PhotoSizeName == null) {
        PhotoSizeName = this.getAnySuitableLink(size)
    }

    return PhotoSizeName
        ?: ""
}

fun Photo?.getAnySuitableLink(
    size: Size
): String? {
    return this?.links.getAnySuitableLink(size)
}

/**
 * Applies no difference limit, so it picks the nearest size across both forms.
 */
fun Links?.getAnySuitableLink(
    size: Size
): String? {
    if (this == null) {
        return null
    }
    var minimalDifference = Integer.MAX_VALUE
    var PhotoSizeName: String? = null

    val keys = Constants.ALL_SIZES
    for (curSize in keys) {
        val expectedSize = curSize.size.getSizeFromKey()
        val currentDifference = size.getDifference(expectedSize)

        if (currentDifference < minimalDifference) {
            minimalDifference = currentDifference
            PhotoSizeName = this.getSpecialSize(curSize)
        }
    }

    val maxSizeLink = this.getSpecialSize(PhotoSize.SIZE_960)

    // If the nearest size's link is empty, the 640x960 link is used instead.
    return when {
        !PhotoSizeName.isNullOrEmpty() -> PhotoSizeName
        maxSizeLink.isNotEmpty() -> maxSizeLink
        else -> PhotoSizeName
    }

}

fun Photo?.getSuitableLinkForSameImageForm(
    size: Size
): String? {
    return this?.links.getSuitableLinkForSameImageForm(size)
}

/**
 * Returns null when no same-form size qualifies, letting the caller try the other form.
 */
fun Links?.getSuitableLinkForSameImageForm(
    size: Size
): String? {
    if (this == null) {
        return null
    }
    var currentConcreteSize: Size
    var minDifference = Integer.MAX_VALUE
    var suitableLinkName: String? = null
    val squareImage = size.isSquare

    val values = Constants.ALL_SIZES

    for (stringSize in values) {
        currentConcreteSize = stringSize.size.getSizeFromKey()

        // Both square: a candidate wins when its difference is below the best so far and is either
        // under maxSideSize times MAX_SQUARE_DIFFERENCE or the candidate is small, so a small
        // square size is accepted at any distance if it is the closest so far.
        if (squareImage && currentConcreteSize.isSquare) {
            val currentDifference = size.getDifference(currentConcreteSize)
            val maxAllowedDifference = currentConcreteSize.maxSideSize * Size.MAX_SQUARE_DIFFERENCE
            // Small square photos are accepted even beyond the allowed difference
            if ((currentDifference >= maxAllowedDifference || currentDifference >= minDifference)
                && (!currentConcreteSize.isSmallPhoto || currentDifference >= minDifference)
            ) {
                continue
            }

            minDifference = currentDifference
            suitableLinkName = this.getSpecialSize(stringSize)
        } else if (currentConcreteSize.isSquare == squareImage && !currentConcreteSize.isSmallPhoto) {
            val currentDifference = size.getDifference(currentConcreteSize)
            if (currentDifference < currentConcreteSize.maxSideSize * Size.MAX_DIFFERENCE
                && currentDifference < minDifference
            ) {
                minDifference = currentDifference
                suitableLinkName = this.getSpecialSize(stringSize)
            }
        }
    }

    return suitableLinkName
}

private val Size.isSmallPhoto: Boolean
    get() = maxSideSize < Size.SMALL_PHOTO_SIZE

fun Photo?.checkInterval(size: Size): String? {
    return this?.links.checkInterval(size)
}

fun Links?.checkInterval(size: Size): String? {
    if (this == null) {
        return null
    }

    // Every matching interval is collected, but only the first in the map's iteration order is
    // used.
    val foundIntervalsEntries =
        Constants.INTERVALS.entries.filter { (key) ->
            key.isSizeInInterval(size)
        }
    foundIntervalsEntries.firstOrNull()?.let { (_, photoSizeName) ->
        return this.getSpecialSize(photoSizeName)
    }
    return null
}


/**
 * The 640x960 key maps to Integer.MAX_VALUE on both sides so it ranks as the largest size; a "-"
 * side parses as 0, and a key that does not match the pattern leaves the default Size.
 */
fun String.getSizeFromKey(): Size {
    val size = Size()

    if (PhotoSize.SIZE_960.size == this) {
        size.width = Integer.MAX_VALUE
        size.height = Integer.MAX_VALUE
        return size
    }

    val pattern: Pattern = Pattern.compile(Size.PHOTO_KEY_SIZE_PATTERN)
    val matcher: Matcher = pattern.matcher(this)

    if (matcher.find()) {
        if (matcher.group(1) == "-") {
            size.width = 0
        } else {
            size.width = matcher.group(1)!!.toInt()
        }

        if (matcher.group(2) == "-") {
            size.height = 0
        } else {
            size.height = matcher.group(2)!!.toInt()
        }
    }
    return size

}

/**
 * Resolved from the app component on first use rather than when the file loads.
 */
private val mLifelongInstance: AppLifelongInstance by lazy {
    App.getAppComponent().lifelongInstance()
}

fun createFakePhoto(): Photo {
    return Photo()
}

fun Photo.isMainPhoto(user: IBaseUser): Boolean = user.photo?.photoId == photoId

/**
 * Null when no own profile is loaded; otherwise compares against that profile's main photo.
 */
fun Photo.isMainPhoto(): Boolean? {
    return mLifelongInstance.ownProfileManager.ownProfile?.profile?.let { isMainPhoto(it) }
}

/**
 * Проверяет, доступно ли текущее фото для просмотра.
 * @param photosCount Количество загруженных пользователем фото.
 */
fun Int.isCurrentImageUnlocked(
    photosCount: Int = currentUserId?.let { userId ->
        db.takeIf { userId > 0 }?.boxFor(OwnProfile::class.java)?.get(userId)
    }?.photos?.count ?: 0
): Boolean {
    // A receiver of 0 is unlocked regardless of options or photo count.
    if (this == 0) {
        return true
    }
    val options = currentUserId?.let { userId ->
        db.takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId)
    }
    // Without stored options the minimum is 0, so every image is unlocked; with a minimum of 3 and
    // 2 photos, nonzero receivers stay locked.
    return photosCount >= (options?.minPhotoCountToViewFullProfile ?: 0)
}
