/*
 * Forwards every lifecycle callback to a per-instance reporter and, in onCreate, sends a
 * screen-show statistic unless the theme or dark flag read for this fragment differ from those
 * recorded in App. The theme and dark values are read once, when the fragment is constructed, so
 * they reflect state at that moment. Navigator calls share one CompositeDisposable, which onDetach
 * disposes.
 */
package com.zennolor.twosteps.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calredor.processor.GeneratedScreenShowStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.lifecycle.fragment.FragmentLifeCycleReporter
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.settings.theme.vm.ThemeState
import com.zennolor.twosteps.utils.extensions.getBoolean
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.useNavigator
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment : Fragment() {
    /**
     * Lazy so that the abstract getScreenName is not called while the base constructor runs,
     * before subclass fields exist; the reporter is built on the first lifecycle call that uses
     * it.
     */
    private val mFragmentLifecycleReporter: FragmentLifeCycleReporter by lazy { FragmentLifeCycleReporter(javaClass.simpleName, hashCode(), getScreenName()) }
    /**
     * Takes the last stored ThemeState; on an empty box lastIndex is -1, getOrNull returns null,
     * and newTheme is null.
     */
    val newTheme = getDb().boxFor(ThemeState::class.java).all.let { it.getOrNull(it.lastIndex) }?.selectedState
    val isDark = getBoolean(R.bool.is_dark)

    abstract fun getScreenName(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFragmentLifecycleReporter.onCreate()

        // A null App value never blocks the statistic; only a recorded value that differs from
        // this fragment's returns early and skips sendShowScreen.
        if (App.currentTheme != null && App.currentTheme != newTheme) return
        if (App.isDark != null && App.isDark != isDark) return

        GeneratedScreenShowStatistics.sendShowScreen(getScreenName())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFragmentLifecycleReporter.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mFragmentLifecycleReporter.onAttach()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mFragmentLifecycleReporter.onCreateView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mFragmentLifecycleReporter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        mFragmentLifecycleReporter.onStart()
    }

    override fun onResume() {
        super.onResume()
        mFragmentLifecycleReporter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mFragmentLifecycleReporter.onSaveInstanceState()
    }

    override fun onPause() {
        super.onPause()
        mFragmentLifecycleReporter.onPause()
    }

    override fun onStop() {
        super.onStop()
        mFragmentLifecycleReporter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mFragmentLifecycleReporter.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        mFragmentLifecycleReporter.onDetach()
        // Ends the navigator subscriptions made through useNavigator once the fragment leaves its
        // host.
        safeDispose(mNavigatorDisposable)
    }

    //----------------------------------------------------------------------------------
    // FRAGMENT NAVIGATION
    private val mNavigatorDisposable = CompositeDisposable()

    /**
     * Passes this fragment's disposable, so every navigator subscription is released in onDetach.
     */
    protected fun useNavigator(callable: (INavigator) -> Unit) = useNavigator(mNavigatorDisposable, callable)
}
