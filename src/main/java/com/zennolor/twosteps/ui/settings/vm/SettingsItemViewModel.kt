/*
 * Turns a settings row's integer type into its icon, title and click target, and its list position
 * into a background, divider flag and top margin. All display values are computed once, at
 * construction, from the constructor arguments, so a row must be rebuilt to change them. onClick
 * sends each type through useNavigator to one navigator screen. Account and notifications first
 * send a statistics event tagged with mFrom, and premium passes mFrom on to the purchase screen.
 */
package com.zennolor.twosteps.ui.settings.vm

import androidx.annotation.IntDef
import com.calredor.processor.GeneratedAccountStatistics
import com.calredor.processor.GeneratedNotificationsStatistics
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.webView.WebViewStartSettings
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getString
import kotlin.annotation.AnnotationRetention

class SettingsItemViewModel(
    private val mFrom: String,
    @SettingsItemType val type: Int,
    val position: Int
) : ItemWithIconViewModel() {

    /**
     * Any type outside the constants falls back to the account icon, so a bad value still renders.
     */
    override val icon = when (type) {
        ACCOUNT -> R.drawable.ic_account
        NOTIFICATIONS -> R.drawable.ic_notifications
        HELP -> R.drawable.ic_feedback
        ABOUT_APP -> R.drawable.ic_account
        FEEDBACK -> R.drawable.ic_feedback
        PRIVACY_POLICY -> R.drawable.ic_lock
        USER_AGREEMENT -> R.drawable.ic_lock
        PERSONAL_DATA -> R.drawable.ic_personal_data
        EDITOR -> R.drawable.ic_account
        SUBSCRIPTIONS -> R.drawable.ic_account
        THEME -> R.drawable.ic_color
        PREMIUM -> {
            R.drawable.ic_premium_crown
        }
        else -> R.drawable.ic_account
    }

    /**
     * Unknown types show the about-app title, so the else branch never leaves the row without
     * text.
     */
    override val title = getString(
        when (type) {
            ACCOUNT -> R.string.account
            NOTIFICATIONS -> R.string.notifications
            HELP -> R.string.help
            ABOUT_APP -> R.string.about_app
            FEEDBACK -> R.string.feedback_title
            PRIVACY_POLICY -> R.string.settings_privacy_policy
            USER_AGREEMENT -> R.string.settings_user_agreement
            PERSONAL_DATA -> R.string.settings_personal_data
            EDITOR -> R.string.settings_editor
            SUBSCRIPTIONS -> R.string.subscriptions
            THEME -> R.string.appearance
            PREMIUM -> {
                R.string.premium
            }
            else -> R.string.about_app
        }
    )

    override val bg = position.getBackground()

    /**
     * This compares the position, not the type, with the constants NOTIFICATIONS (2) and HELP (3),
     * so only rows at positions 2 and 3 show a divider.
     */
    override val isDividerVisible = position in listOf(NOTIFICATIONS, HELP)

    /**
     * Rows at positions 1 and 2 (the values of ACCOUNT and NOTIFICATIONS) get a 16dp top margin,
     * and every other position gets 0.
     */
    override val marginTop = if (position in listOf(ACCOUNT, NOTIFICATIONS)) {
        getDimen(R.dimen._16dp).toInt()
    } else {
        0
    }

    override fun onClick() {
        // This when is a statement with no else, so a click on a type outside 1 to 12 does
        // nothing.
        when (type) {
            ACCOUNT -> useNavigator {
                GeneratedAccountStatistics.sendAccSettingsClick(mFrom)
                it.showAccount()
            }
            NOTIFICATIONS -> useNavigator {
                GeneratedNotificationsStatistics.sendNotifSettingsClick(mFrom)
                it.showNotificationSettings()
            }
            HELP -> useNavigator {
                // Help page URL comes from the current user's stored options
                it.showWebView(
                    WebViewStartSettings(
                        url = getCurrentUserId()?.takeIf { userId -> userId > 0 }?.let {
                            // The options are read only for a user id above 0. A missing id,
                            // database, box entry or links object ends the chain in null, and the
                            // page opens with an empty URL.
                            getDb()?.boxFor(
                                UserOptions::class.java
                            )?.get(it)
                        }?.links?.helpUrl ?: "",
                        title = getString(R.string.help)
                    )
                )
            }
            ABOUT_APP -> useNavigator { it.showAbout() }
            FEEDBACK -> useNavigator { it.showFeedback() }
            PRIVACY_POLICY -> useNavigator { it.showPrivacyPolicy() }
            USER_AGREEMENT -> useNavigator { it.showUserAgreement() }
            PERSONAL_DATA -> useNavigator { it.showPersonalData() }
            EDITOR -> useNavigator { it.showEditor() }
            SUBSCRIPTIONS -> useNavigator { it.showSubscriptions() }
            THEME -> useNavigator { it.showTheme() }
            PREMIUM -> {
                useNavigator {
                    it.showPurchaseVip(mFrom)
                }
            }
        }
    }

    /**
     * The types run from 1 to 12, and the same values are used as list positions for the divider
     * and margin checks.
     */
    companion object {
        const val ACCOUNT = 1
        const val NOTIFICATIONS = 2
        const val HELP = 3
        const val ABOUT_APP = 4
        const val FEEDBACK = 5
        const val PRIVACY_POLICY = 6
        const val USER_AGREEMENT = 7
        const val PERSONAL_DATA = 8
        const val EDITOR = 9
        const val SUBSCRIPTIONS = 10
        const val THEME = 11
        const val PREMIUM = 12

        @IntDef(
            ACCOUNT,
            NOTIFICATIONS,
            HELP,
            ABOUT_APP,
            FEEDBACK,
            PRIVACY_POLICY,
            USER_AGREEMENT,
            PERSONAL_DATA,
            EDITOR,
            SUBSCRIPTIONS,
            THEME,
            PREMIUM
        )
        /**
         * Source retention means the annotation only lets lint check the type argument at call
         * sites; it is not kept at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class SettingsItemType
    }
}
