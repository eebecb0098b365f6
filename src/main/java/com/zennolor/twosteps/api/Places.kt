/*
 * Defines Long codes for the screen or feature an action starts from, plus an editor code and an
 * UNDEFINED fallback. The values are unique but neither contiguous nor in declaration order: 6 is
 * unused, 7 follows 8 in the listing, and 31 to 40 are skipped. A new constant must therefore be
 * checked by hand against every existing value. Because these are const val, callers get the
 * numbers inlined at compile time.
 */
package com.zennolor.twosteps.api

object Places {
    const val FROM_SEARCH = 0L
    const val FROM_PROFILE = 1L
    const val FROM_FEED = 2L
    const val FROM_FOF_SEARCH = 3L

    const val FROM_PROMO_MESSAGE_SENDER = 4L

    const val FROM_EXPERIMENT = 5L
    /**
     * Declared before FROM_CLUB, though its value is larger. The order of declaration carries no
     * meaning.
     */
    const val FROM_ADVERTISING = 8L
    const val FROM_CLUB = 7L
    const val FROM_PROMO_MAILING_SENDER = 9L
    const val FROM_SYMPATHY_GENERATOR = 10L
    const val FROM_GIFT_BOX = 11L
    const val FROM_CARD_LIKES = 12L
    const val FROM_SUGGEST_USER_FOR_CHAT = 13L
    const val FROM_SUGGEST_USER_FOR_ADMIRATION = 14L
    const val FROM_POPUP_MESSAGE_COINS = 15L
    const val FROM_ANONYMOUS_CHAT = 16L

    const val FROM_SUGGEST_USER_FOR_UNIVERSAL_PREMIUM_POPUP = 17L
    const val FROM_INJECTED_ADMIRATION = 18L
    const val FROM_RICH_PUSH = 19L

    const val FROM_MOBILE_OFFER_LIST = 20L
    const val FROM_ADMIRATION_BOOST = 21L

    const val FROM_POPULAR_USER = 22L
    const val FROM_MUTUAL_SYMPATHY_GREETING = 23L
    const val FROM_TOTAL_RECALL = 24L
    const val FROM_MESSENGER = 25L
    const val FROM_POPUP_SEQUENCE = 26L
    const val FROM_DATING = 27L
    const val FROM_FEED_DIALOGS = 28L
    const val FROM_FEED_LIKES = 29L
    const val FROM_BOTTOM_NAVIGATION = 30L // покупка с нижней навигации приложения

    const val FROM_MUTUAL = 55L
    const val FROM_CHAT = 41L
    const val FROM_TAB_BAR = 47L
    const val FROM_ACCOUNT_SETTINGS = 51L
    const val FROM_MAP_RADAR = 52L
    const val FROM_PEOPLE_NEAR = 53L
    const val FROM_ADMIRATION = 54L

    const val FROM_READ_MUTUAL = 56L
    const val FROM_UNREAD_MUTUAL = 57L
    const val FROM_DATING_TO_CHAT = 48L
    const val FROM_AD_POPUP = 49L
    const val FROM_MESSAGE_LIMITER_IN_MESSENGER = 60L
    const val FROM_EDITOR = 1000L
    /**
     * The fallback value 999 sits just below FROM_EDITOR's 1000.
     */
    const val UNDEFINED = 999L

    /**
     * With SOURCE retention, this marker is dropped at compile time and never appears in class
     * files or reflection. It declares no allowed values, so it marks intent without restricting
     * which Long is passed.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class Place
}
