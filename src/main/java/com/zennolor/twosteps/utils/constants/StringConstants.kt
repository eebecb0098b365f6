/*
 * Holds compile-time string constants: templates for staged-environment URLs and domains next to
 * fixed production and reserve addresses, store link prefixes, and assorted tags and placeholders.
 * Each template containing %s is a format pattern, so a value must be substituted before it forms
 * a usable address.
 */
package com.zennolor.twosteps.utils.constants

object StringConstants {
    const val API_VERSION = "v8"

    const val  API_SCHEME = "wss://%s"
    const val STAGE_UPLOAD_URL_SCHEME = "https://api-%s.testing.example"
    const val PRODUCT_UPLOAD_URL = "https://api.backend.example"
    const val STAGE_STAT_URL_SCHEME = "https://stats-%s.testing.example/"
    const val PRODUCT_STAT_URL = "https://service.example/"
    const val STAGE_DOMAIN_SCHEME = "api-%s.testing.example/scruffy/atiko/"
    const val PRODUCT_API_DOMAIN = "gateway.backend.example/atiko/"
    const val RESERVE_PRODUCT_API_DOMAIN = "gateway.reserve.example/atiko/"
    const val STAGE_HTTPS_API_URL = "https://api-%s.testing.example/atiko/"
    const val HTTPS_API_URL = "https://api.service.example/atiko/"
    const val EMPTY = ""
    const val CLIPBOARD_TAG = "com.zennolor.twosteps"

    const val DEFAULT_PURCHASES_PLACE = "Purchases"

    /**
     * Both store prefixes end at id=, so an application id must be appended to complete the link.
     */
    const val APP_URL_MARKET = "market://details?id="
    const val APP_URL_WEB = "https://play.google.com/store/apps/details?id="

    const val UNKNOWN = "unknown"
    const val XIAOMI = "Xiaomi"
    const val LOCAL_RES = "image/*"
    const val LOCALE_PLACE_HOLDER = "{{lang}}"

    // json
    const val EMPTY_JSON = "{}"

}
