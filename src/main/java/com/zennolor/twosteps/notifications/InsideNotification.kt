/*
 * Builds the texts for notifications shown inside the app, as a closed set of subclasses callers
 * can branch over. Sympathy notifications come from a fixed table keyed by integer codes, purchase
 * notifications fill their text from a count when built, and free-coin notifications turn a type
 * code and a value into a title and subtitle on request.
 */
package com.zennolor.twosteps.notifications

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.getString

sealed class InsideNotification : NotificationData() {

    class InsideSympathyNotification : InsideNotification() {
        /**
         * These keys are codes, not counts: looking up any other integer in insideNotificationMap
         * returns null.
         */
        companion object {
            const val START_NOTIFICATION = 1
            const val TEN_SYMP_LEFT_NOTIFICATION = 11
            const val TWENTY_SYMP_LEFT_NOTIFICATION = 21
            const val THIRY_SYMP_LEFT_NOTIFICATION = 31
            const val FORTY_SYMP_LEFT_NOTIFICATION = 41
            const val FIFTY_SYMP_LEFT_NOTIFICATION = 51

            /**
             * Built once, when the companion is first used, so the strings are resolved in the
             * locale active at that moment and are not read again later.
             */
            private val mInsideNotificationMap: Map<Int, SympathyNotification> = mapOf(
                    Pair(START_NOTIFICATION, SympathyNotification(
                            title = getString(R.string.important_message),
                            subTitle = getString(R.string.start_sypm_notification))
                        ),
                    Pair(TEN_SYMP_LEFT_NOTIFICATION, SympathyNotification(
                            title = getString(R.string.important_message),
                            subTitle = getString(R.string.after_ten_symp_notification))
                        ),
                    Pair(TWENTY_SYMP_LEFT_NOTIFICATION, SympathyNotification(
                            title = getString(R.string.important_message),
                            subTitle = getString(R.string.after_twenty_symp_notification))
                        ),
                    Pair(THIRY_SYMP_LEFT_NOTIFICATION, SympathyNotification(
                            title = getString(R.string.important_message),
                            subTitle = getString(R.string.after_thirty_symp_notification))
                        ),
                    Pair(FORTY_SYMP_LEFT_NOTIFICATION, SympathyNotification(
                            title = getString(R.string.important_message),
                            subTitle = getString(R.string.after_forty_symp_notification))
                        ),
                    Pair(FIFTY_SYMP_LEFT_NOTIFICATION, SympathyNotification(
                            title = getString(R.string.important_message),
                            subTitle = getString(R.string.after_fifty_symp_notification))
                        ),
            )

            val insideNotificationMap: Map<Int, SympathyNotification>
                get() = mInsideNotificationMap
        }
        /**
         * Each map entry is a single shared instance with mutable fields, so a change made through
         * one lookup is seen by every later lookup of the same code.
         */
        class SympathyNotification(var title: String, var subTitle: String, var image: Int = R.drawable.ic_coin)
    }

    class InsidePurchaseLikesNotification(count: Int) : InsideNotification() {
        val title: String = getString(R.string.purchase_completed)
        /**
         * count chooses the plural form, so counts such as 1 and 5 can give different wording,
         * depending on the locale's plural rules.
         */
        val subTitle: String = getPlural(R.plurals.you_will_get_new_symp, count)
        val icon : Int = R.drawable.ic_coin
    }

    data class InsideFreeCoinsNotification(val type : Int, val value: Int) : InsideNotification() {
        /**
         * Returns null for any type other than EARNED or ALL_EARNED. For EARNED, value is the coin
         * count put into the title. For ALL_EARNED, value is an hour count put into the subtitle,
         * so type 2 with value 3 puts the plural for 3 hours into the all-earned text.
         */
        fun createNotification(): NotificationSettings? {
            return when (type) {
                EARNED -> NotificationSettings(String.format(getString(R.string.free_coins_notification_earned_title), getPlural(R.plurals.free_coins_notification_coins, value)), getString(R.string.free_coins_notification_earned_text))
                ALL_EARNED -> NotificationSettings(getString(R.string.free_coins_notification_all_earned_title), String.format(getString(R.string.free_coins_notification_all_earned_text), getPlural(R.plurals.free_coins_notification_hours, value)))
                else -> null
            }
        }

        data class NotificationSettings(val title : String, val subTitle : String)

        companion object {
            const val EARNED = 1
            const val ALL_EARNED = 2
        }
    }
}
