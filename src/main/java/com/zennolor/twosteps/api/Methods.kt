/*
 * Collects the remote API methods as shared MethodAndVersion values, each pairing a dotted
 * group.action name with a protocol version. The extension isAuthorized in MethodsKt compares
 * against several of these same values using data-class equality. A method's identity is therefore
 * its name and its version together, not the property name. Most entries use version 8, and only
 * googlePlay.purchase and geo.getCitiesByLocation use version 9. The object is initialized on
 * first access, and after that every property holds one fixed instance.
 */
package com.zennolor.twosteps.api

object Methods {

    /**
     * These are the version numbers the entries below share. Changing one moves every method that
     * uses it and changes their equality. For example, if API_V8 became 10, APP_PING would equal
     * MethodAndVersion("app.ping", 10) and no longer equal MethodAndVersion("app.ping", 8).
     */
    private const val API_V8 = 8
    /**
     * This version is used by exactly two entries: GOOGLE_PLAY_PURCHASE and
     * GEO_GET_CITIES_BY_LOCATION.
     */
    private const val API_V9 = 9

    /**
     * These are val rather than const because const only allows primitives and String. Each value
     * is built once when Methods initializes. APP_GET_OPTIONS is one of the values isAuthorized
     * treats as not needing authorization.
     */
    val APP_GET_OPTIONS = MethodAndVersion(method = "app.getOptions", version = API_V8)
    val AUTH_LOGOUT = MethodAndVersion(method = "auth.logout", version = API_V8)

    val BANNER_GET_FULLSCREEN = MethodAndVersion(method = "banner.getFullScreen", version = API_V8)

    val BANNER_GET = MethodAndVersion(method = "banner.get", version = API_V8)

    val BLACKLIST_ADD = MethodAndVersion(method = "blacklist.add", version = API_V8)

    val MODERATION_COMPLAIN = MethodAndVersion(method = "moderation.complain", version = API_V8)

    val MESSAGE_DELETE = MethodAndVersion(method = "message.delete", version = API_V8)

    val DIALOG_DELETE = MethodAndVersion(method = "dialog.delete", version = API_V8)

    val DIALOG_GET_LIST = MethodAndVersion(method = "dialog.getList", version = API_V8)
    val DIALOG_GET = MethodAndVersion(method = "dialog.get", version = API_V8)

    val USER_EXPORT_PERSONAL_DATA = MethodAndVersion(method = "user.exportPersonalData", version = API_V8)

    val GEO_GET_CITIES = MethodAndVersion(method = "geo.getCities", version = API_V8)

    val GOOGLE_PLAY_GET_PRODUCTS = MethodAndVersion(method = "googlePlay.getProducts", version = API_V8)
    /**
     * This is on version 9 while GOOGLE_PLAY_GET_PRODUCTS and GOOGLE_PLAY_SET_PUSH_TOKEN beside it
     * stay on 8, so methods in one group do not share a version. Check each entry separately when
     * changing versions.
     */
    val GOOGLE_PLAY_PURCHASE = MethodAndVersion(method = "googlePlay.purchase", version = API_V9)
    val GOOGLE_PLAY_SET_PUSH_TOKEN = MethodAndVersion(method = "googlePlay.setPushToken", version = API_V8)

    val LIKE_BUY_ACCESS = MethodAndVersion(method = "like.buyAccess", version = API_V8)
    val LIKE_GET_LIST = MethodAndVersion(method = "like.getList", version = API_V8)
    val LIKE_READ = MethodAndVersion(method = "like.read", version = API_V8)
    val LIKE_SEND = MethodAndVersion(method = "like.send", version = API_V8)

    val NOTIFICATION_SET_OPTIONS = MethodAndVersion(method = "notification.setOptions", version = API_V8)

    val PEOPLE_NEARBY_GET_LIST = MethodAndVersion(method = "peopleNearby.getList", version = API_V8)

    val PHOTO_DELETE = MethodAndVersion(method = "photo.delete", version = API_V8)
    val PHOTO_GET_LIST = MethodAndVersion(method = "photo.getList", version = API_V8)
    val PHOTO_SET_MAIN = MethodAndVersion(method = "photo.setMain", version = API_V8)

    val USER_SET_PRIVACY = MethodAndVersion(method = "user.setPrivacy", version = API_V8)

    val SEARCH_GET_LIST = MethodAndVersion(method = "search.getList", version = API_V8)
    val SEARCH_EXPAND_FILTER = MethodAndVersion(method = "search.expandFilter", version = API_V8)
    val SEARCH_SET_FILTER = MethodAndVersion(method = "search.setFilter", version = API_V8)
    val SEARCH_SKIP = MethodAndVersion(method = "search.skip", version = API_V8)

    val MESSAGE_SEND = MethodAndVersion(method = "message.send", version = API_V8)

    val USER_DELETE = MethodAndVersion(method = "user.delete", version = API_V8)
    val USER_GET_APP_OPTIONS = MethodAndVersion(method = "user.getAppOptions", version = API_V8)
    val USER_GET_OWN_PROFILE = MethodAndVersion(method = "user.getOwnProfile", version = API_V8)
    val USER_GET_PROFILE = MethodAndVersion(method = "user.getProfile", version = API_V8)

    val SUBSCRIPTION_GET_INFO = MethodAndVersion(method = "subscription.getInfo", version = API_V8)

    val USER_SEND_FEEDBACK = MethodAndVersion(method = "user.sendFeedback", version = API_V8)
    val USER_SET_PROFILE = MethodAndVersion(method = "user.setProfile", version = API_V8)
    val USER_SET_QUESTIONARY = MethodAndVersion(method = "user.setQuestionary", version = API_V8)
    val USER_SET_LOCALE = MethodAndVersion(method = "user.setLocale", version = API_V8)

    /**
     * Listed in isAuthorized's exclusion array, so isAuthorized is false for it. AUTH_LOGIN below
     * is not listed, so it reports true.
     */
    val AUTH_SOCIAL_LOGIN = MethodAndVersion(method = "auth.socialLogin", version = API_V8)

    val USER_RESTORE = MethodAndVersion(method = "user.restore", version = API_V8)

    val AUTH_LOGIN = MethodAndVersion(method = "auth.login", version = API_V8)

    val REFERRAL_TRACK = MethodAndVersion(method = "referral.track", version = API_V8)

    val USER_GET_COUNTERS = MethodAndVersion(method = "user.getCounters", version = API_V8)

    val MESSAGE_READ = MethodAndVersion(method = "message.read", version = API_V8)

    val MUTUAL_DELETE = MethodAndVersion(method = "mutual.delete", version = API_V8)
    val MUTUAL_GET_LIST = MethodAndVersion(method = "mutual.getList", version = API_V8)
    val MUTUAL_READ = MethodAndVersion(method = "mutual.read", version = API_V8)

    val SERVICE_FOR_COINS_PURCHASE = MethodAndVersion(method = "serviceForCoins.purchase", version = API_V8)

    val AD_TRACK = MethodAndVersion(method = "ad.track", version = API_V8)

    val FREE_COINS_GET_INFO = MethodAndVersion(method = "freeCoins.getInfo", version = API_V8)

    val MOPUB_TRACK = MethodAndVersion(method = "mopub.track", version = API_V8)

    val USER_REFINEMENT_DATA = MethodAndVersion(method = "user.refinementData", version = API_V8)

    /**
     * Account creation, anonymous account creation and password restore are excluded from
     * authorization in isAuthorized. The change-login, change-password and resend-confirmation
     * entries are not excluded.
     */
    val REGISTER_CREATE_ACCOUNT = MethodAndVersion(method = "register.createAccount", version = API_V8)
    val REGISTER_RESTORE_PASSWORD = MethodAndVersion(method = "register.restorePassword", version = API_V8)

    val REGISTER_CHANGE_LOGIN = MethodAndVersion(method = "register.changeLogin", version = API_V8)
    val REGISTER_CHANGE_PASSWORD = MethodAndVersion(method = "register.changePassword", version = API_V8)
    val REGISTER_CREATE_ANON_ACCOUNT = MethodAndVersion(method = "register.createAnonAccount", version = API_V8)
    val REGISTER_RESEND_CONFIRMATION = MethodAndVersion(method = "register.resendConfirmation", version = API_V8)

    val APP_RATE_EVENT = MethodAndVersion(method = "app.rateEvent", version = API_V8)
    val APP_SET_RATE = MethodAndVersion(method = "app.setRate", version = API_V8)

    val POPUP_SHOWN = MethodAndVersion(method = "popup.shown", version = API_V8)

    val INSTALL_REFERRER = MethodAndVersion(method = "install.referrer", version = API_V8)

    /**
     * The property name is plural, but the method string uses the singular notification group, as
     * NOTIFICATION_SET_OPTIONS does. Equality compares the string, not the property name.
     */
    val NOTIFICATIONS_SET_CHANNELS = MethodAndVersion(method = "notification.setChannels", version = API_V8)

    /**
     * This uses version 9 while GEO_GET_CITIES stays on 8. The two are separate values with
     * different names and versions.
     */
    val GEO_GET_CITIES_BY_LOCATION = MethodAndVersion(method = "geo.getCitiesByLocation", version = API_V9)

    /**
     * This is one of the seven values isAuthorized excludes, so isAuthorized is false for it.
     */
    val APP_PING = MethodAndVersion(method = "app.ping", version = API_V8)

    /**
     * This group of four entries all uses version 8. None of them is in the isAuthorized exclusion
     * list, so isAuthorized reports true for each.
     */
    val ROBOKASSA_GET_PRODUCTS = MethodAndVersion(method = "robokassa.getProducts", version = API_V8)
    val ROBOKASSA_PURCHASE = MethodAndVersion(method = "robokassa.purchase", version = API_V8)
    val ROBOKASSA_GET_SUBSCRIPTIONS = MethodAndVersion(method = "robokassa.getSubscriptions", version = API_V8)
    val ROBOKASSA_CANCEL_SUBSCRIPTION = MethodAndVersion(method = "robokassa.cancelSubscription", version = API_V8)
}
