/*
 * Sets up the app at process start and holds process-wide statics in the companion object. Every
 * process stores the application context, but only the main process restores the theme and builds
 * the Dagger graph from the app and billing modules. After the build it starts auth, the scruffy
 * manager connection and the lifelong instance, then installs a global Rx error handler and
 * initializes EmojiCompat. getPlural forwards to an extension function.
 */
package com.zennolor.twosteps

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import androidx.multidex.MultiDexApplication
import com.calredor.topface.service.photoupload.utils.IPluralHolder
import com.zennolor.twosteps.di.components.AppComponent
import com.zennolor.twosteps.di.components.DaggerAppComponent
import com.zennolor.twosteps.di.modules.AppModule
import com.zennolor.twosteps.di.modules.BillingModule
import com.zennolor.twosteps.utils.Primaree
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.restoreTheme
import com.zennolor.twosteps.utils.extensions.shortSubscription
import io.branch.referral.Branch
import io.reactivex.plugins.RxJavaPlugins

class App : MultiDexApplication(), IPluralHolder {


    override fun onCreate() {
        super.onCreate()
        Branch.getAutoInstance(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // This runs before the process check, so context exists in every process, while the
        // lateinit appComponent is assigned only in the main process; reading it in another
        // process throws UninitializedPropertyAccessException.
        context = applicationContext
        // only the main process sets up the dependency graph
        if (Primaree.getCurrentProcessFullName() == packageName) {
            restoreTheme()
            appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(context))
                .billingModule(BillingModule(context))
                .build()

            // These calls need appComponent to be assigned first, so they must stay after the
            // build.
            appComponent.authObservable().first().shortSubscription({ it.initialize() })
            appComponent.scruffyManagerObservable().first().shortSubscription({
                it.startConnection()
            })
            appComponent.lifelongInstance().onStart()

            // With this handler, Rx errors that cannot reach a subscriber are logged rather than
            // thrown to the thread's uncaught-exception handler, which would crash the app.
            RxJavaPlugins.setErrorHandler { e -> Logger.error("Hard rx exception $e") }

            initEmoji()
        }
    }

    private fun initEmoji() {
        val fontRequest = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
        // With setReplaceAll(true), EmojiCompat replaces every emoji it finds, not only those the
        // system font can't render.
        val config = FontRequestEmojiCompatConfig(applicationContext, fontRequest)
            .setReplaceAll(true)
            .registerInitCallback(object : EmojiCompat.InitCallback() {
                override fun onInitialized() {
                    Logger.info("EmojiCompat initialized")
                }

                override fun onFailed(throwable: Throwable?) {
                    Logger.info("EmojiCompat initialization failed $throwable")
                }
            })
        EmojiCompat.init(config)
    }

    override fun getPlural(resId: Int, quantity: Int): String =
        com.zennolor.twosteps.utils.extensions.getPlural(resId, quantity)


    companion object {

        // The lazy cast depends on context, so it throws if read before onCreate sets context.
        val instance: App by lazy { context.applicationContext as App }

        var currentTheme: Int? = null

        var isDark: Boolean? = null
        lateinit var context: Context
        lateinit var appComponent: AppComponent
        // The JvmName keeps this function from clashing with the getter that Kotlin generates for
        // the appComponent property.
        @JvmName("appComponentFn") fun getAppComponent() = appComponent
    }
}
