/*
 * Implements IPageNavigator by forwarding each request to the navigator reached through
 * useNavigator on the shared CompositeDisposable. Plain tab methods first look up the page
 * fragment by its screen key and open it only when no added fragment carries that tag. Chain
 * methods forward unconditionally and report true, which the activity uses as the consumed flag of
 * its navigation event.
 */
package com.zennolor.twosteps.ui.bottomNavigation

import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.PhotoModeratedEvent
import com.zennolor.twosteps.navigation.Screens
import com.zennolor.twosteps.ui.activities.IActivityDelegate
import com.zennolor.twosteps.utils.extensions.useNavigator
import io.reactivex.disposables.CompositeDisposable

class PageNavigator(private val mActivityDelegate: IActivityDelegate, private val mNavigatorDisposable: CompositeDisposable): IPageNavigator {

    /**
     * Lazy, so the fragment manager is requested only when a tab method first needs it, not when
     * the navigator is constructed.
     */
    private val mFragmentManager by lazy { mActivityDelegate.getSupportFragmentManager() }

    /**
     * Each tag is the screen key the navigator adds the page's fragment under, so showFragment
     * finds a page that is already shown.
     */
    override fun showMap(): Boolean = showFragment(Screens.MapFragment().screenKey) { mNavigatorDisposable.useNavigator { it.showMap() } }
    override fun showDialogs(): Boolean = showFragment(Screens.DialogFragment().screenKey) { mNavigatorDisposable.useNavigator { it.showDialogs() } }
    override fun showSympathies(): Boolean = showFragment(Screens.SympFragment().screenKey) { mNavigatorDisposable.useNavigator { it.showSympathies() } }
    override fun showProfile(): Boolean = showFragment(Screens.ProfileFragment().screenKey) { mNavigatorDisposable.useNavigator { it.showProfilePage() } }
    override fun showDating(): Boolean = showFragment(Screens.DatingFragment().screenKey) { mNavigatorDisposable.useNavigator { it.showDatingPage() } }
    override fun showPeopleNearby(): Boolean = showFragment(Screens.PeopleNearbyFragment().screenKey) { mNavigatorDisposable.useNavigator { it.showPeopleNearbyFragment() } }

    /**
     * Starts the nearby flow as a new chain without checking what is currently shown; the returned
     * true becomes isConsumed in the activity's event.
     */
    override fun showPeopleNearbyWithNewChain(tabBarLeadsTo: String): Boolean {
        mNavigatorDisposable.useNavigator { it.showPeopleNearbyChain(tabBarLeadsTo) }
        return true
    }

    override fun showChatWithNewChain(user: IBaseUser): Boolean {
        mNavigatorDisposable.useNavigator { it.showChatChain(user) }
        return true
    }

    override fun showSympatyWithNewChain(): Boolean {
        mNavigatorDisposable.useNavigator { it.showRootSympathies() }
        return true
    }

    override fun showDialogsWithNewChain(): Boolean {
        mNavigatorDisposable.useNavigator { it.showRootDialogs() }
        return true
    }

    /**
     * Opens the result through the notification path as a new chain, unlike showModerationResult,
     * which shows it as a dialog over the current page.
     */
    override fun showModerationResultWithNewChain(settings: PhotoModeratedEvent): Boolean {
        mNavigatorDisposable.useNavigator { it.showModerationResultThrowNotification(settings) }
        return true
    }

    override fun showOwnProfileWithPhotoNewChain(): Boolean {
        mNavigatorDisposable.useNavigator { it.showOwnProfileWithPhotoNewChain() }
        return true
    }

    override fun showModerationResult(settings: PhotoModeratedEvent): Boolean {
        mNavigatorDisposable.useNavigator { it.showPhotoModerationResultDialog(settings) }
        return true
    }

    /**
     * A fragment found by tag but not yet added counts as absent, so showNew runs; for example, a
     * second showMap while the map is attached returns without calling the navigator. Either path
     * returns true.
     */
    private fun showFragment(tag: String, showNew: () -> Unit): Boolean {
        val currentFragment = mFragmentManager.findFragmentByTag(tag)
        if (currentFragment != null && currentFragment.isAdded) {
            return true
        } else {
            showNew()
            return true
        }
    }
}
