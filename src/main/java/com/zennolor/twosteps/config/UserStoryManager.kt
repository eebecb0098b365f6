/*
 * Logs tab-show statistics from screen transitions. Resume events of activities, fragment dialogs
 * and fragments are merged, and excluded screens and consecutive repeats are dropped. A scan then
 * pairs each screen with the one before it. When the newer screen is one of the tab fragments and
 * the pair has no repeated synthetic name, the previous and current names are sent. The
 * subscription starts in onUiStart and is disposed in onDestroy.
 */
package com.zennolor.twosteps.config

import com.calredor.processor.GeneratedScreenShowStatistics
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.lifecycle.fragment.FragmentLifeCycleData
import com.zennolor.twosteps.lifecycle.fragmentDialog.FragmentDialogLifeCycleData
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class UserStoryManager(private val mRunningStateManager: RunningStateManager) : ILongLifeInstance {

    private val mSubscriptions = CompositeDisposable()

    //if we are opened in this activities or fragment we skip logging
    private val mExcludedClasses = listOf(
        "BottomNavigationActivity",
        "ComplainsActivity",
        "BannedActivity",
        "PeopleNearbyActivity",
        "NotificationSettingActivity",
        "AdsWithLoaderActivity")

    //list of fragments for tabs logging
    private val mTabShowClasses = listOf(
        "MapFragment",
        "DialogsFragment",
        "SympathiesFragment",
        "ProfileSpreadingFragment",
        "DatingFragment")

    override fun onStart() {
        super.onStart()

    }

    override fun onUiStart() {
        // Example of the scan below: events A, B, C give [A], then [A, B], then [B, C]. The first
        // list has one item, so getOrNull(1) falls back to first(). retry resubscribes after an
        // error.
        val allLifeData = Observable.merge(
            mRunningStateManager.activityLifecycleObservable.filter { state-> state.state == ActivityLifeCycleData.RESUMED },
            mRunningStateManager.fragmentDialogLifecycleObservable.filter { state-> state.state == FragmentDialogLifeCycleData.RESUME },
            mRunningStateManager.fragmentLifecycleObservable.filter { state-> state.state == FragmentLifeCycleData.RESUME }
        )
            .filter { !mExcludedClasses.contains(it.className) } //clear out excluded classes
            .distinctUntilChanged()

        //list of transitions list.first: first screen, list.last: second screen
        val transitionObservable = allLifeData.map { arrayListOf(it) } //map to list of data
            .scan { previous, current ->
                arrayListOf(previous.getOrNull(1) ?: previous.first(), current.first())
            } //transit data to list transitions
            .retry()


        mSubscriptions.add(transitionObservable.shortSubscription(
            onNext = { transitions ->
                //get names of classes
                if (mTabShowClasses.contains((transitions.getOrNull(1) ?: transitions.first()).className)) {
                    //remove duplicates from list
                    val size = transitions.size
                    // distinctBy drops a later entry with the same syntheticName, so a pair like
                    // [A, A] shrinks and is not sent.
                    val trimList = transitions.distinctBy { it.syntheticName }

                    if (size == trimList.size) {
                        // For a one-item list, the previous name is null and the current name is
                        // that item's. Otherwise, the previous and current names are the first and
                        // second items.
                        GeneratedScreenShowStatistics.sendTabShow(
                            transitions.first().let { if (transitions.size == 1) null else it.syntheticName },
                            transitions.first().let { if (transitions.size == 1) it else transitions[1] }.syntheticName
                        )
                    }
                }
            }
        ))


    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes the transition subscription added in onUiStart.
        mSubscriptions.safeDispose()
    }
}
