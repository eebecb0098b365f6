/*
 * Converts theme codes from Types to titles and back, applies a theme, and stores the choice in
 * the database as a ThemeState. On Android S and later the night mode is set through
 * UiModeManager, and on earlier versions through AppCompatDelegate. Each apply adds a new
 * ThemeState, and readers take the last stored entry. If nothing is stored, they fall back to
 * SYSTEM.
 */
package com.zennolor.twosteps.utils.extensions

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.settings.theme.vm.ThemeState
import com.zennolor.twosteps.utils.extensions.Types.ThemeType

/**
 * Any code other than the three constants gets the system-theme title.
 */
fun @ThemeType Int.getTitle(): String = when (this) {
    Types.SYSTEM -> R.string.system_theme.getString()
    Types.DARK -> R.string.dark_theme.getString()
    Types.LIGHT -> R.string.light_theme.getString()
    else -> R.string.system_theme.getString()
}

/**
 * Either int from [Types] if title match. If not - [Types.SYSTEM]
 */
fun String.getTheme(): Int = when (this) {
    // Titles are compared with the localized strings, so a title from getTitle maps back to its
    // code, and any other string gives SYSTEM.
    R.string.light_theme.getString() -> Types.LIGHT
    R.string.dark_theme.getString() -> Types.DARK
    else -> Types.SYSTEM
}

/**
 * On S and later, if the service cannot be cast to UiModeManager, nothing is set.
 */
fun setSystemTheme() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        ((App.context).getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)
            ?.setApplicationNightMode(Types.SYSTEM)
    else
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
}

fun setLightTheme() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        ((App.context).getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)
            ?.setApplicationNightMode(Types.LIGHT)
    else
        AppCompatDelegate.setDefaultNightMode(Types.LIGHT)
}

fun setDarkTheme() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        ((App.context).getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)
            ?.setApplicationNightMode(Types.DARK)
    else
        AppCompatDelegate.setDefaultNightMode(Types.DARK)
}

/**
 * A code other than the three constants changes no night mode but is still saved.
 */
fun @ThemeType Int.setTheme() {
    when (this) {
        Types.SYSTEM -> setSystemTheme()
        Types.LIGHT -> setLightTheme()
        Types.DARK -> setDarkTheme()
    }

    ThemeState(
        selectedState = this
    ).also {
        getDb().boxFor(ThemeState::class.java).put(it)
    }
}

/**
 * Method restores the saved theme after app relaunch, [Types.SYSTEM] if none is saved.
 */
fun restoreTheme() = (getDb().boxFor(ThemeState::class.java).all
    .let { all -> all.getOrNull(all.lastIndex) }
    ?.selectedState
    ?: Types.SYSTEM)
    .setTheme()

/**
 * On S and later the last saved choice decides. Before S the AppCompat default night mode decides,
 * and any mode other than yes or no counts as SYSTEM.
 */
fun @ThemeType Int.isSelected(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        this == getDb().boxFor(ThemeState::class.java).all
            .let { all -> all.getOrNull(all.lastIndex) }
            ?.selectedState
            ?: Types.SYSTEM
    else
        when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> this == Types.DARK
            AppCompatDelegate.MODE_NIGHT_NO -> this == Types.LIGHT
            else -> this == Types.SYSTEM
        }
