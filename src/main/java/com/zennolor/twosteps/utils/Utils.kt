/*
 * Exposes device, build and Google Play Services facts as top-level properties whose getters
 * recompute on every read, several of them through App.context, plus helpers to unwrap a Context
 * and to open the app's store page. The build fields return fixed values. The @JvmName functions
 * give Java callers a plain function beside several properties, whose own getters would otherwise
 * compile to the same JVM name.
 */
package com.zennolor.twosteps.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zennolor.twosteps.App
import com.zennolor.twosteps.BuildConfig
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.AdId
import com.zennolor.twosteps.utils.extensions.getDb
import java.util.TimeZone

/**
 * Falls back to manufacturer, model and product when the secure Android ID is null.
 */
val deviceId: String
    get() = secureAndroidID ?: "${Build.MANUFACTURER} ${Build.MODEL} ${Build.PRODUCT}"

val osVersion: String
    get() = "Android ${Build.VERSION.RELEASE}; Build/${Build.PRODUCT}"

val deviceModel: String
    get() = "${Build.MANUFACTURER} ${Build.MODEL} ${Build.PRODUCT}"

val clientType: String
    get() = BuildConfig.ApiType.type
@JvmName("clientTypeFn") fun getClientType() = clientType

val marketType: String
    get() = "gp"
@JvmName("marketTypeFn") fun getMarketType() = marketType

val versionName: String
    get() = "5.7.2"
@JvmName("versionNameFn") fun getVersionName() = versionName

val versionCode: Int
    get() = 50070002
@JvmName("versionCodeFn") fun getVersionCode() = versionCode

val buildType: String
    get() = "release"
@JvmName("buildTypeFn") fun getBuildType() = buildType

val branchAppName: String
    get() = "your_branch_app_name"

val isDebugBuild: Boolean
    get() = false
@JvmName("isDebugBuildFn") fun isDebugBuild() = isDebugBuild

val googlePlayServicesVersion: Int?
    get() {
        // Returns null, after logging, when the Play Services package isn't installed or the
        // lookup fails in any other way.
        try {
            val info = App.context.packageManager.getPackageInfo("com.google.android.gms", 0)
            return info.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.error("Can't obtain google play services version, no gcm available")
        } catch (e: Exception) {
            Logger.error("Can't obtain google play services version", e)
        }

        return null
    }

val carrierName: String?
    get() = (App.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simOperatorName?.takeUnless { it.isBlank()
    }

val timezone: TimeZone
    get() = TimeZone.getDefault()

val secureAndroidID: String?
    @SuppressLint("HardwareIds")
    get() = Settings.Secure.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID)

val googleAdId: String?
    get() = getDb().boxFor(AdId::class.java).all.lastOrNull()?.adId?.takeUnless { it.isBlank() }
@JvmName("googleAdIdFn") fun getGoogleAdId() = googleAdId

fun Context.googlePlayServicesState(): Int =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)

fun googlePlayServicesState(): Int = App.context.googlePlayServicesState()

val isGoogleServicesDisabled: Boolean
    get() {
        // True only when the state code is one of the listed values; any exception reports false,
        // so an unknown state counts as not disabled.
        return try {
            googlePlayServicesState() in listOf(
                ConnectionResult.SERVICE_MISSING,
                ConnectionResult.SERVICE_DISABLED,
                9
            )
        } catch (e: Throwable) {
            false
        }
    }

// Walks up the ContextWrapper chain a bounded number of steps
fun Context.fragmentActivity(): FragmentActivity? {
    var context = this
    var attempts = 20
    // Prefix decrement allows at most 19 unwraps; stops early at a FragmentActivity or when a
    // context isn't a ContextWrapper.
    while (--attempts > 0 && context !is FragmentActivity) {
        context = (context as? ContextWrapper)?.baseContext ?: break
    }
    return context as? FragmentActivity
}

// Walks up the ContextWrapper chain a bounded number of steps
fun Context.lifecycleOwner(): LifecycleOwner? {
    var context = this
    var attempts = 20
    // Postfix decrement allows up to 20 unwraps; the result is null if no LifecycleOwner was
    // reached.
    while (attempts-- > 0 && context !is LifecycleOwner) {
        context = (context as? ContextWrapper)?.baseContext ?: break
    }
    return context as? LifecycleOwner
}

fun goToMarket() {
    val context = App.appComponent.appContext()
    val appPackageName = context.packageName
    try {
        // Tries the store app's market scheme first; NEW_TASK is needed because an application
        // context, not an activity, starts it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
