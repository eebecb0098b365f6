/*
 * Base class for dialog fragments that passes each lifecycle callback to a
 * FragmentDialogLifeCycleReporter keyed by class name, hash code and getScreenName(). In onCreate
 * it sends a screen-show statistic, but skips it when the app-wide theme or dark flag differs from
 * the values this instance captured at construction. Close listeners and navigator subscriptions
 * last until onDestroyView. There, every listener is called and the list is cleared, then the
 * navigator disposable is released.
 */
package com.zennolor.twosteps.ui.popups

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calredor.processor.GeneratedScreenShowStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.lifecycle.fragmentDialog.FragmentDialogLifeCycleReporter
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.settings.theme.vm.ThemeState
import com.zennolor.twosteps.utils.extensions.getBoolean
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.useNavigator
import io.reactivex.disposables.CompositeDisposable

abstract class BaseDialogFragment: DialogFragment() {

    abstract fun getScreenName(): String

    /**
     * Listeners are kept in the order they were added, and duplicates are allowed. Each entry is
     * called once per onDestroyView and then dropped.
     */
    private val mDialogCreatedInterfacesList = ArrayList<IDialogClose>()
    /**
     * Lazy because getScreenName() may read subclass fields, which are set only after this base class's
     * constructor finishes.
     */
    private val mFragmentDialogLifecycleReporter: FragmentDialogLifeCycleReporter by lazy {
        FragmentDialogLifeCycleReporter(this::class.java.simpleName, this.hashCode(), getScreenName())
    }


    //theme
    val newTheme = getDb().boxFor(ThemeState::class.java).all.lastOrNull()?.selectedState
    /**
     * Both newTheme and isDark are computed once, when the instance is constructed, and are later
     * compared with the App values in onCreate. newTheme is null when no ThemeState is stored.
     */
    val isDark = getBoolean(R.bool.is_dark)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mFragmentDialogLifecycleReporter.onAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFragmentDialogLifecycleReporter.onCreate()

        // Because && binds tighter than ||, this reads as two independent checks. For example, if
        // App.currentTheme is null and App.isDark equals isDark, the statistic is sent. The
        // reporter's onCreate has already run either way.
        if (App.currentTheme !=null && App.currentTheme != newTheme ||
            App.isDark != null && App.isDark != isDark) return

        GeneratedScreenShowStatistics.sendShowScreen(getScreenName())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mFragmentDialogLifecycleReporter.onCreateView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentDialogLifecycleReporter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        mFragmentDialogLifecycleReporter.onStart()
    }

    override fun onResume() {
        super.onResume()
        mFragmentDialogLifecycleReporter.onResume()
    }

    /**
     * On the teardown callbacks the reporter is called before super, while on the setup callbacks
     * it is called after super.
     */
    override fun onPause() {
        mFragmentDialogLifecycleReporter.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mFragmentDialogLifecycleReporter.onSaveInstanceState()
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        mFragmentDialogLifecycleReporter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        mFragmentDialogLifecycleReporter.onDestroyView()
        // Listeners must not add or remove listeners from inside onDialogClosed, because the list
        // is being iterated here.
        for (close in mDialogCreatedInterfacesList) {
            close.onDialogClosed()
        }
        deleteAllListeners()
        // Ends the subscriptions made through useNavigator, so none outlive the dialog's view.
        safeDispose(mNavigatorDisposable)
        super.onDestroyView()
    }

    override fun onDestroy() {
        mFragmentDialogLifecycleReporter.onDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        mFragmentDialogLifecycleReporter.onDetach()
        super.onDetach()
    }

    override fun onCancel(dialog: DialogInterface) {
        mFragmentDialogLifecycleReporter.onCancel()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        mFragmentDialogLifecycleReporter.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * ArrayList.add always returns true, so adding the same listener twice makes it fire twice.
     */
    fun addDialogListener(listener: IDialogClose): Boolean {
        return mDialogCreatedInterfacesList.add(listener)
    }

    /**
     * Only the first equal entry is removed, and the call returns false if the listener was never
     * added.
     */
    fun removeDialogListener(listener: IDialogClose): Boolean {
        return mDialogCreatedInterfacesList.remove(listener)
    }

    private fun deleteAllListeners() {
        mDialogCreatedInterfacesList.clear()
    }

    val mNavigatorDisposable = CompositeDisposable()
    /**
     * Subscriptions made here are collected in mNavigatorDisposable and released in onDestroyView.
     */
    protected fun useNavigator(callable: (INavigator) -> Unit) = mNavigatorDisposable.useNavigator(callable)
}
