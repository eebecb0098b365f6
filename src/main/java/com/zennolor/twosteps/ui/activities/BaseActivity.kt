/*
 * Base for the app's activities: it forwards lifecycle callbacks to an ads manager, a lifecycle
 * reporter and any registered ILifeCycle delegates, and tracks theme state. At construction it
 * reads the last stored theme and the dark flag. onResume copies them into App, and a later
 * onCreate compares App's values with its own to decide whether to report a screen show.
 * Subclasses supply getScreenName and may turn off ad setup through isNeedInitAds.
 */
package com.zennolor.twosteps.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calredor.processor.GeneratedScreenShowStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.config.PermissionController
import com.zennolor.twosteps.lifecycle.ILifeCycle
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleReporter
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.settings.theme.vm.ThemeState
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getBoolean
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getInt
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.useNavigator
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity : AppCompatActivity(), IActivityDelegate, IStateSaverRegistrator {

    val newTheme: Int?
    val isDark: Boolean

    /**
     * Runs during construction, before onCreate; newTheme is the selectedState of the last
     * ThemeState in the box, or null when the box is empty.
     */
    init {
        val themeState = getDb()
                .boxFor(ThemeState::class.java)
                .all
        newTheme = themeState.lastOrNull()?.selectedState
        isDark = R.bool.is_dark.getBoolean()
    }

    /**
     * lazy defers the call to the subclass's getScreenName until first use in onCreate, after
     * construction is complete; hashCode tells apart two instances of the same class.
     */
    private val mActivityLifecycleReporter by lazy {
        ActivityLifeCycleReporter(
                this::class.java.simpleName,
                hashCode(),
                getScreenName())
    }

    private val mAdsManager: AdsManager by lazy {
        App.appComponent.lifelongInstance().adsManager
    }
    private val mPermissionController: PermissionController by lazy {
        App.appComponent.lifelongInstance().permissionController
    }
    /**
     * Delegates are called in registration order; forEach walks this list directly, so a delegate
     * must not register or unregister from inside a callback.
     */
    private val mStateListenerList = mutableListOf<ILifeCycle>()
    protected val mNavigatorDisposable = CompositeDisposable()

    abstract fun getScreenName(): String
    open fun isNeedInitAds(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        mStateListenerList.forEach {
            it.onDestroy()
        }
        mAdsManager.onActivityDestroy()
        mActivityLifecycleReporter.onDestroy()
        safeDispose(mNavigatorDisposable)
    }

    override fun onResume() {
        super.onResume()
        mAdsManager.onResume(this)
        mActivityLifecycleReporter.onResume()
        mStateListenerList.forEach {
            it.onResume()
        }
        // Published on every resume so that the next activity created can compare its own values
        // against those of the one last resumed.
        App.currentTheme = newTheme
        App.isDark = this@BaseActivity.isDark
    }

    override fun onStop() {
        super.onStop()
        mAdsManager.onStop(this)
        mActivityLifecycleReporter.onStop()
    }

    override fun onStart() {
        super.onStart()
        mPermissionController.update(this)
        // Ads are set up only when the subclass allows it, and the permission state is refreshed
        // first on every start.
        if (isNeedInitAds()) {
            mAdsManager.init(this)
        }
        mActivityLifecycleReporter.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mActivityLifecycleReporter.onSaveInstanceState()
        mStateListenerList.forEach {
            it.onSavedInstanceState(outState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mActivityLifecycleReporter.onCreate()
        // Statistics are sent unless App already holds a different theme or dark flag: e.g.
        // App.currentTheme 2 with newTheme 3 skips the report, while null App.currentTheme and
        // App.isDark, before any resume, always send it.
        if (!((App.currentTheme != null && App.currentTheme != newTheme)
                        || (App.isDark != null && App.isDark != this@BaseActivity.isDark))) {
            GeneratedScreenShowStatistics.sendShowScreen(getScreenName())
        }
        dispatch(SelectedTheme(R.integer.theme.getInt()))
    }

    override fun onPause() {
        super.onPause()
        mAdsManager.onPause(this)
        mActivityLifecycleReporter.onPause()
        mStateListenerList.forEach {
            it.onPause()
        }
    }

    override fun onRestart() {
        super.onRestart()
        mActivityLifecycleReporter.onRestart()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mStateListenerList.forEach {
            it.onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mStateListenerList.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun registerLifeCycleDelegate(vararg stateSaver: ILifeCycle) {
        mStateListenerList.addAll(stateSaver)
    }

    override fun unregisterLifeCycleDelegate(vararg stateSaver: ILifeCycle) {
        // removeAll drops every occurrence equal to an argument, so a delegate added twice is
        // removed in one call.
        mStateListenerList.removeAll(stateSaver)
    }

    /**
     * The navigator subscription is held in mNavigatorDisposable, which onDestroy passes to
     * safeDispose.
     */
    fun useNavigator(callable: (INavigator) -> Unit) {
        mNavigatorDisposable.useNavigator(callable)
    }

}
