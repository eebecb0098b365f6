/*
 * Reads per-user settings records from the ObjectBox store, each keyed by the current user's id.
 * Each reader returns null when there is no current user id, when the id is not positive, or when
 * no record with that id is stored. The tooltip setting can also be disabled by storing a new
 * record.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import io.objectbox.kotlin.boxFor

/**
 * The argument is ignored. A new record with enabled = false is stored, and only when there
 * is a current user id.
 */
fun disableTooltip(setting: RadarTooltipSetting) =
    getCurrentUserId()?.let { getDb().boxFor<RadarTooltipSetting>().put(RadarTooltipSetting(enabled = false)) }

/**
 * Example: an id of 0 or -3 makes takeIf yield null, so no box is opened; an id of 7 reads the
 * record with id 7, or null if none is stored.
 */
val radarTooltipSettings: RadarTooltipSetting? get() = getCurrentUserId()?.let { id ->
    getDb()
        .takeIf { id > 0 }
        ?.boxFor<RadarTooltipSetting>()?.get(id)
}

fun getBanShownSettings(): BanShownSetting? = getCurrentUserId()?.let { id ->
    getDb()
        .takeIf { id > 0 }
        ?.boxFor<BanShownSetting>()?.get(id)
}

@Deprecated("Not used anymore")
fun getAdsDrivenLikesCounter(): AdsDrivenLikesCounter? = getCurrentUserId()?.let { id ->
    getDb()
        .takeIf { id > 0 }
        ?.boxFor<AdsDrivenLikesCounter>()?.get(id)
}

fun getFreeCoinsProgressOptions(): FreeCoinsProgressOptions? = getCurrentUserId()?.let { id ->
    getDb()
        .takeIf { id > 0 }
        ?.boxFor<FreeCoinsProgressOptions>()?.get(id)
}

fun getFreeCoinsPopupsSettings(): FreeCoinsPopupsSettings? = getCurrentUserId()?.let { id ->
    getDb()
        .takeIf { id > 0 }
        ?.boxFor<FreeCoinsPopupsSettings>()?.get(id)
}

/**
 * The JvmName keeps this getter from clashing on the JVM with getFreeCoinsPopupsSettings() above,
 * which it simply calls.
 */
val freeCoinsPopupsSettings: FreeCoinsPopupsSettings? @JvmName("freeCoinsPopupsSettingsValue") get() = getFreeCoinsPopupsSettings()

fun getFreeCoinsDatingSettings(): FreeCoinsDating? = getCurrentUserId()?.let { id ->
    getDb()
        .takeIf { id > 0 }
        ?.boxFor<FreeCoinsDating>()?.get(id)
}

/**
 * Read with the same id check as the readers above; isNotGood below is evaluated on the record
 * this returns.
 */
val binaryRatePopupSettings: BinaryRatePopupSetting? get() = getCurrentUserId()?.let { id ->
    getDb()
        .takeIf { id > 0 }
        ?.boxFor<BinaryRatePopupSetting>()?.get(id)
}

/**
 * Any rate other than GOOD, including NOT_RATED, counts as not good.
 */
fun BinaryRatePopupSetting.isNotGood() = rate != BinaryRatePopupSetting.GOOD

/**
 * Same pattern as the other readers; a missing record gives null.
 */
fun getShowTimeShowTrialPopUp(): WhenShowPopUp? = getCurrentUserId()?.let { id ->
    getDb()
        .takeIf { id > 0 }
        ?.boxFor<WhenShowPopUp>()?.get(id)
}
