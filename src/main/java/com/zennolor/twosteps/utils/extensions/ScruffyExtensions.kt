package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.authorization.OkAuthSettings
import com.zennolor.twosteps.utils.getBuildType
import com.zennolor.twosteps.utils.getClientType
import com.zennolor.twosteps.utils.getMarketType
import com.zennolor.twosteps.utils.getVersionCode
import com.zennolor.twosteps.utils.getVersionName
import java.util.Locale

/**
 * The receiver is used only when forScruffy is true; it then closes the parenthesis, and the
 * language is followed by ";" instead of ")".
 */
fun String.getUserAgent(forScruffy: Boolean = false): String {
    val versionName = getVersionName()
    // The build type "onRecycle" is left out entirely; any other build type gets a leading hyphen.
    val buildType = getBuildType().takeIf { str -> str != "onRecycle" }
        ?.let { "-$it" }
        ?: ""
    val versionCode = getVersionCode()
    val flavor = getMarketType()
    val platform = getClientType()
    val platformVersion = getClientOsVersion()
    val lang = Locale.getDefault().let { "${it.language}-${it.country}" }
    val langSuffix = if (forScruffy) ";" else ")"
    val experiment = if (forScruffy) " $this)" else ""

    return "Topface/$versionName$buildType v$versionCode v$flavor ($platform; $platformVersion $lang" +
            "$langSuffix$experiment"
}

/**
 * The last stored ApiLinks row is used. If the box is empty, a default row is saved and returned,
 * so later calls read that row.
 */
fun getApiLinks(): ApiLinks =
    getDb().boxFor(ApiLinks::class.java).all
        .let { all -> all.getOrNull(all.lastIndex) }
        ?: ApiLinks().apply { getDb().boxFor(ApiLinks::class.java).put(this) }

/**
 * For getting updated value from the database on every getter call
 */
fun getNotNullFbAppId() = getApiLinks().fbAppId

/**
 * For getting updated value from the database on every getter call
 */
fun getNotNullGpAppId() = getApiLinks().gpAppId ?: R.string.gp_auth_client_id_prod.getString()

/**
 * For getting updated value from the database on every getter call
 */
fun getNotNullOkAuthInfo() = getApiLinks().let { apiLinks ->
    OkAuthSettings(
        appId = apiLinks.okAppId
            ?: R.string.ok_application_id_prod.getString(),
        publicKey = apiLinks.okPublicKey
            ?: R.string.ok_public_key_prod.getString()
    )
}

/**
 * For getting updated value from the database on every getter call
 */
fun getNotNullVkAppId() = getApiLinks().vkAppId ?: R.string.vk_application_id_prod.getString()
