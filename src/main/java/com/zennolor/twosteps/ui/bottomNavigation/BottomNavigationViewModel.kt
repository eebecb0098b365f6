/*
 * This view model drives a bottom-navigation screen through observable fields that bind the
 * toolbar title and colour, a tab counter, toolbar and filter visibility, banner availability and
 * the start item. Each menu selection calls mNavigator and pushes a tab index into
 * mNavigationTabEmitter. The init block combines that index with the current user's Counters row
 * and the sympathies design version to set the counter and the toolbar title. Selections are
 * accepted only while the activity named "BottomNavigationActivity" is RESUMED. Bus events set the
 * start page and a one-shot flag for the next selection, and onRecycle releases the subscriptions
 * and the bus.
 */
package com.zennolor.twosteps.ui.bottomNavigation

import android.view.MenuItem
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calredor.processor.GeneratedFilterStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.database.Counters
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getMainScreenBannerSettings
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isAvailableForActivity
import com.zennolor.twosteps.utils.extensions.isNewSympathies
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeMainScreenBannerSettings
import com.zennolor.twosteps.utils.extensions.subscribeSympathiesDesignVersion
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Handles BottomNavigationView item selection and asks mNavigator to switch pages; a navigator
 * result of false leaves the toolbar title unchanged.
 */
class BottomNavigationViewModel(private val mNavigator: IPageNavigator): BaseViewModel(),
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Starts on the dating item and is replaced only by the pageId of a BottomNavigationEvent.
     */
    private val startItemId = ObservableInt(R.id.navigation_dating)
    private val toolbarTitle = ObservableField<String>()
    private val toolbarTitleColor = ObservableInt(getColor(R.color.primary_text_color))
    private val counter = ObservableField<String>()
    private val isCounterVisible = ObservableBoolean(false)
    private val toolbarVisibility = ObservableInt(View.VISIBLE)
    private val iconIdForHint = ObservableInt(R.id.navigation_dating)
    private val filterVisibility = ObservableInt(View.GONE)
    /**
     * Seeded from the settings read at construction, then kept current by the banner-settings
     * subscription in init.
     */
    private val isBannerAvailable = ObservableBoolean(getMainScreenBannerSettings().isAvailableForActivity)

    /**
     * Set from BottomNavigationEvent.isConsumed. When true, the next dialogs, sympathies,
     * people-nearby or map selection reports success without calling the navigator. Dating and
     * profile always call it.
     */
    private var mSpecialNavigationAction = false
    /**
     * Stays false until a lifecycle event for the activity arrives, so any selection before then
     * is rejected.
     */
    private val mCanNavigation = AtomicBoolean(false)
    // Tab indexes: 0 dating, 1 sympathies, 2 dialogs, 3 people nearby, 4 profile, 5 radar
    private var mNavigationTabEmitter: Emitter<Int>? = null

    private val mRunningStateManager by lazy { App.appComponent.lifelongInstance().runningStateManager }
    /**
     * The emitter is captured when combineLatest subscribes, and menuNavigation sends tab indexes
     * through it. Calls made before that subscription are dropped by the null-safe call.
     */
    private val mNavigationTabObservable = Observable.create<Int> {
        mNavigationTabEmitter = it
    }
    private var mCounterSubscription: Disposable? = null
    private var mOptionsDisposable: Disposable? = null
    private var mCanNavigationDisposable: Disposable? = null

    init {
        connectBus()

        // switchMap drops the previous user's Counters stream when the id changes, and the
        // stream's cancellable then cancels its database subscription.
        val countersObservable = subscribeUserId().switchMap {id ->
            Observable.create<Counters> {emitter ->
                    dbHandler.post {
                        // Rereads the Counters row for the id on each database notification; a
                        // missing row gives null, which the observer skips.
                        val subscription = db.subscribe(Counters::class.java).transform {
                            db.boxFor(Counters::class.java).get(id)
                        }.observer {
                            if (it != null) {
                                if (!emitter.isDisposed) {
                                    emitter.onNext(it)
                                }
                            }
                        }
                        emitter.setCancellable { subscription.cancel() }
                    }
            }
        }

        // combineLatest emits nothing until every source has emitted once, so no counter or title
        // is set before the first tab index and Counters row. After that, each change of any
        // source re-emits the latest triple.
        val tabCounterObservable = Observable.combineLatest(countersObservable, mNavigationTabObservable, subscribeSympathiesDesignVersion(), Function3<Counters,
                Int, Int, Triple<Int?, Int, Int>> { counter, selectedTab, version ->
            val count = when (selectedTab) {
                0 -> null
                1 -> counter.likes
                2 -> counter.dialogs
                3 -> counter.peopleNearby
                else -> null
            }
            Triple(count, selectedTab, version)
        })

        mCounterSubscription = tabCounterObservable.shortSubscription {
            // A null count clears the text to an empty string.
            counter.set(it.first?.toString() ?: "")
            // Shows the counter only on tab 1 with a positive likes count and design version 2 or
            // 3. Likes 3 on version 2 shows it, and likes 0 hides it. Tab 2 with 5 dialogs sets
            // the text but stays hidden.
            isCounterVisible.set(it.first?.takeIf { it > 0 } != null && it.second == 1 && it.third in listOf(2, 3))
            // Runs after isCounterVisible is set because showSympathiesToolbarTitle reads that
            // value.
            when (it.second) {
                0 -> showDatingToolbarTitle()
                1 -> showSympathiesToolbarTitle()
                2 -> showMessagesToolbarTitle()
                3 -> showPeopleNearbyToolbarTitle()
                4 -> showMyProfileToolbarTitle()
                5 -> showRadarToolbarTitle()
            }
        }

        mOptionsDisposable = subscribeMainScreenBannerSettings().map {
            it.isAvailableForActivity
        }.shortSubscription {
            isBannerAvailable.set(it)
        }

        // Only lifecycle events whose activityName equals that exact string affect navigation.
        mCanNavigationDisposable = mRunningStateManager.activityLifecycleObservable.filter {
            it.activityName == "BottomNavigationActivity"
        }.shortSubscription {
            // Navigation is allowed only while the latest lifecycle state of that activity equals
            // RESUMED. Any other state blocks tab selection.
            mCanNavigation.set(it.state == ActivityLifeCycleData.RESUMED)
        }
    }

    fun getStartItemId(): ObservableInt {
        return startItemId
    }

    fun getToolbarTitle(): ObservableField<String> {
        return toolbarTitle
    }

    fun getToolbarTitleColor(): ObservableInt {
        return toolbarTitleColor
    }

    fun getCounter(): ObservableField<String> {
        return counter
    }

    fun isCounterVisible(): ObservableBoolean {
        return isCounterVisible
    }

    fun getToolbarVisibility(): ObservableInt {
        return toolbarVisibility
    }

    fun getIconIdForHint(): ObservableInt {
        return iconIdForHint
    }

    fun getFilterVisibility(): ObservableInt {
        return filterVisibility
    }

    fun isBannerAvailable(): ObservableBoolean {
        return isBannerAvailable
    }

    /**
     * Returning false while blocked rejects the selection, so the view does not mark the item as
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return if (mCanNavigation.get()) {
            menuNavigation(item)
        } else {
            false
        }
    }

    /**
     * Disposes all three subscriptions and leaves the bus before the base class recycles.
     */
    override fun onRecycle() {
        listOf(mCounterSubscription, mOptionsDisposable, mCanNavigationDisposable).safeDispose()
        disconnectBus()
        super.onRecycle()
    }

    /**
     * Each branch emits its tab index even if navigation fails, but sets the title only on
     * success. An unknown item id returns false and still clears the special flag.
     */
    private fun menuNavigation(item: MenuItem): Boolean {
        var result = false
        when (item.itemId) {
            R.id.navigation_dialogs -> {
                // With the special flag set, the dialogs page is reported as shown without
                // navigating.
                result = if (mSpecialNavigationAction) true else mNavigator.showDialogs()
                mNavigationTabEmitter?.onNext(2)
                filterVisibility.set(View.GONE)
                toolbarVisibility.set(View.VISIBLE)
                if (result) {
                    showMessagesToolbarTitle()
                }
            }
            R.id.navigation_dating -> {
                result = mNavigator.showDating()
                mNavigationTabEmitter?.onNext(0)
                // The filter is made visible only on the dating tab, and every other branch hides
                // it.
                filterVisibility.set(View.VISIBLE)
                toolbarVisibility.set(View.VISIBLE)
                if (result) {
                    showDatingToolbarTitle()
                }
            }
            R.id.navigation_symphaties -> {
                result = if (mSpecialNavigationAction) true else mNavigator.showSympathies()
                mNavigationTabEmitter?.onNext(1)
                filterVisibility.set(View.GONE)
                toolbarVisibility.set(View.VISIBLE)
                if (result) {
                    showSympathiesToolbarTitle()
                }
            }
            R.id.navigation_profile -> {
                result = mNavigator.showProfile()
                mNavigationTabEmitter?.onNext(4)
                filterVisibility.set(View.GONE)
                toolbarVisibility.set(View.VISIBLE)
                if (result) {
                    showMyProfileToolbarTitle()
                }
            }
            R.id.navigation_map -> {
                // Options are read only for a positive user id. A null database, options object or
                // setting falls back to "map".
                val options = (currentUserId?.takeIf { it > 0 }?.let { uid-> db?.boxFor(UserOptions::class.java)?.get(uid) })
                val tabBarLinksTo = options?.twoStepsMapSettings?.tabBarLeadsTo ?: "map"
                // "peopleNearby" routes to tab 3, and any other value opens the map as radar tab
                // 5.
                if (tabBarLinksTo == "peopleNearby") {
                    mNavigationTabEmitter?.onNext(3)
                    filterVisibility.set(View.GONE)
                    toolbarVisibility.set(View.VISIBLE)
                    result = if (mSpecialNavigationAction) true else mNavigator.showPeopleNearby()
                    if (result) {
                        showPeopleNearbyToolbarTitle()
                    }
                } else {
                    mNavigationTabEmitter?.onNext(5)
                    // The toolbar is shown when the own profile, its profile or its photo is
                    // missing, and hidden once a photo exists.
                    val visibility = if ((currentUserId?.takeIf { it > 0 }?.let { uid-> db?.boxFor(OwnProfile::class.java)?.get(uid) })?.profile?.photo == null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    toolbarVisibility.set(visibility)
                    filterVisibility.set(View.GONE)
                    result = if (mSpecialNavigationAction) true else mNavigator.showMap()
                    if (result) {
                        showRadarToolbarTitle()
                    }
                }
            }
        }
        // Cleared after every selection, so one event affects only the next one.
        mSpecialNavigationAction = false
        return result
    }

    private fun showMyProfileToolbarTitle() {
        toolbarTitle.set(getString(R.string.profile_title))
        toolbarTitleColor.set(getColor(R.color.primary_text_color))
    }

    private fun showSympathiesToolbarTitle() {
        // With new sympathies, the title is new_likes_toolbar while the counter is visible and
        // empty_likes otherwise. Without them, the older symphaties_title is used.
        toolbarTitle.set(getString(if (isNewSympathies()) {
            if (isCounterVisible.get()) R.string.new_likes_toolbar else R.string.empty_likes
        } else R.string.symphaties_title))
        toolbarTitleColor.set(getColor(R.color.primary_text_color))
    }

    private fun showDatingToolbarTitle() {
        toolbarTitle.set(getString(R.string.app_name))
        toolbarTitleColor.set(getColor(R.color.primary_text_color))
    }

    private fun showMessagesToolbarTitle() {
        toolbarTitle.set(getString(R.string.dialogs_title))
        toolbarTitleColor.set(getColor(R.color.primary_text_color))
    }

    private fun showPeopleNearbyToolbarTitle() {
        toolbarTitle.set(getString(R.string.people_nearby))
        toolbarTitleColor.set(getColor(R.color.primary_text_color))
    }

    private fun showRadarToolbarTitle() {
        toolbarTitle.set(getString(R.string.radar))
        toolbarTitleColor.set(getColor(R.color.primary_text_color))
    }

    /**
     * Inside useNavigator's block, records a filter click tagged "SEARCH" and then opens the
     * dating filter.
     */
    fun onFilterClick() {
        useNavigator {
            GeneratedFilterStatistics.sendFilterClick("SEARCH")
            it.showDatingFilter()
        }
    }

    /**
     * isConsumed overwrites the flag, so an event with the default false clears a pending one. A
     * non-null pageId is pushed into startItemId with forceSet.
     */
    @Subscribe
    fun onMessageEvent(bottomNavigationEvent: BottomNavigationEvent) {
        bottomNavigationEvent.apply {
            mSpecialNavigationAction = isConsumed
            pageId?.let {
                startItemId.forceSet(it)
            }
        }
    }

    /**
     * Overrides toolbar visibility until the next tab selection sets it again.
     */
    @Subscribe
    fun onToolbarVisibilityEvent(event: ToolbarVisibilityEvent) {
        toolbarVisibility.set(event.visibility)
    }

    /**
     * Both fields have defaults, so an event with no arguments only clears the special flag.
     */
    data class BottomNavigationEvent(val pageId: Int? = null, val isConsumed: Boolean = false):
        IEvent

    data class ToolbarVisibilityEvent(val visibility: Int): IEvent
}
