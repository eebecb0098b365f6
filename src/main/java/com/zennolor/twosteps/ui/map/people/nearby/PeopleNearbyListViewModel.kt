/*
 * Drives a two-column staggered grid of nearby users from one observable list whose contents
 * switch between a full-screen loader, permission stubs, an add-photo stub, an empty-result stub
 * and user items. The screen reports the location permission state through
 * onPermissionStatusChange. On a grant, a location (last known, live, or the profile city after a
 * delay) is passed to prepareForLoadWithLocation, which builds a reactive chain. That chain waits
 * for load() triggers and the own profile's photo state, then calls the nearby-users API and
 * appends the results. Filter events from the bus and ban results also rework the list, and
 * onRecycle undoes what init registers.
 */
package com.zennolor.twosteps.ui.map.people.nearby

import android.location.Location
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.calredor.processor.GeneratedPhotoStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.SearchSetFilterRequestData
import com.zennolor.twosteps.api.responses.City
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.navigation.ResultListener
import com.zennolor.twosteps.notifications.UserNotificationManager
import com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoStubViewModel
import com.zennolor.twosteps.ui.map.GeoLocationManager
import com.zennolor.twosteps.ui.map.filter.FilterEvents
import com.zennolor.twosteps.ui.map.people.nearby.stubs.EmptyPeopleNearbyViewModel
import com.zennolor.twosteps.ui.map.people.nearby.stubs.GeoPermissionNeverAskAgainStubViewModel
import com.zennolor.twosteps.ui.map.people.nearby.stubs.GeoPermissionStubViewModel
import com.zennolor.twosteps.ui.map.people.nearby.types.AddPhotoType
import com.zennolor.twosteps.ui.map.people.nearby.types.EmptyPeopleNearbyType
import com.zennolor.twosteps.ui.map.people.nearby.types.FullscreenLoaderType
import com.zennolor.twosteps.ui.map.people.nearby.types.PeopleNearbyItemType
import com.zennolor.twosteps.utils.activity.UserProfile
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.isNoPhoto
import com.zennolor.twosteps.utils.extensions.removeWhen
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.listUtils.IAfterloading
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.FullScreenLoaderViewModel
import com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit

class PeopleNearbyListViewModel(
    private val mFrom: String,
    val showPermissionPopup: () -> Unit,
    val closeScreen: () -> Unit
) : BaseViewModel(),
    IAfterloading {

    companion object {
        /**
         * Seconds the city fallback is delayed in the merge, so a live fix arriving sooner wins
         * through first().
         */
        private const val WAIT_FOR_GEO_DELAY = 10L
    }

    private val mApi by lazy { App.appComponent.apiObservable() }
    private val mLocationManager by lazy { GeoLocationManager() }

    private var mLastLocationDisposable: Disposable? = null
    private var mAfterloadDisposable: Disposable? = null
    private var mBlackListAddDisposable: Disposable? = null

    /**
     * Set whenever mAfterloadObservable is subscribed; null means no chain is listening and load()
     * must store its value instead.
     */
    private var mAfterloadObservableEmitter: ObservableEmitter<Int>? = null
    /**
     * Pending offset that each new subscription replays; it is cleared only when load() finds an
     * emitter present.
     */
    private var mLoadFromStart: Int? = null

    /**
     * Each subscription overwrites the stored emitter, so only the newest chain receives load()
     * triggers.
     */
    private val mAfterloadObservable = Observable.create<Int> { emmiter ->
        mAfterloadObservableEmitter = emmiter
        mLoadFromStart?.let { mAfterloadObservableEmitter?.onNext(it) }
    }
    private val mList = ObservableArrayList<Any>()
    private val mNotificationManager by lazy {
        App.appComponent.lifelongInstance().userNotificationManager
    }

    /**
     * Empty City when there is no own profile or city; being lazy, it is read once at first use.
     */
    private val mUserCity by lazy {
        App.appComponent.lifelongInstance().ownProfileManager.ownProfile?.profile?.city ?:
                City()
    }
    /**
     * Maps each entry by class to a view type; the three stub classes share EmptyPeopleNearbyType
     * and any other class gets null.
     */
    val adapter = LastAdapter(mList, 9)
        .type { item, position ->
            when (item) {
                is PeopleNearbyListItemViewModel -> PeopleNearbyItemType()
                is EmptyPeopleNearbyViewModel -> EmptyPeopleNearbyType()
                is GeoPermissionStubViewModel -> EmptyPeopleNearbyType()
                is GeoPermissionNeverAskAgainStubViewModel -> EmptyPeopleNearbyType()
                is FullScreenLoaderViewModel -> FullscreenLoaderType()
                is AddPhotoStubViewModel -> AddPhotoType()
                else -> null
            }
        }

    val managerBuilder = RecyclerLayoutManagerBuilder
        .StaggeredGrid(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )

    val scrollToPosition = ObservableInt(0)

    /**
     * Starts at 1, the value onPermissionStatusChange handles as denied.
     */
    private var mPermissionStatus = 1


    /**
     * Only a UserProfile result with action BAN acts: the user is sent to the black list, and only
     * after that call succeeds are their grid items removed.
     */
    private val mUserProfileResultListener = ResultListener { data ->
        if (data is UserProfile)
            if (data.action == UserProfile.BAN) {
                mBlackListAddDisposable =
                    mApi.flatMap { it.callBlackListAddRequest(arrayListOf(data.uid)) }
                        .shortSubscription {
                            // The empty stub appears only if at least one item was removed and the
                            // list is then empty, so banning someone not in the grid leaves the
                            // list as it is.
                            if (mList.removeWhen { (it as? PeopleNearbyListItemViewModel)?.user?.userId == data.uid } != 0)
                                if (mList.isEmpty())
                                    mList.add(EmptyPeopleNearbyViewModel { closeScreen() })
                        }
            }
    }

    /**
     * The loader stays as the only entry until a permission status arrives; each registration here
     * is undone in onRecycle.
     */
    init {
        connectBus()
        mNotificationManager.setStoppableFilter(UserNotificationManager.FCM_TYPE_PEOPLE_NERBY)
        mList.add(FullScreenLoaderViewModel())
        useNavigator { it.setResultListener(13, mUserProfileResultListener) }
    }

    override fun onRecycle() {
        listOf(mAfterloadDisposable, mLastLocationDisposable, mBlackListAddDisposable).safeDispose()
        mNotificationManager.clearStoppableFilter()
        useNavigator { it.removeResultListener(13, mUserProfileResultListener) }
        disconnectBus()
        super.onRecycle()
    }

    /**
     * 1 shows the denied stub, 2 resolves a location and loads from offset 0, and 3 shows the
     * never-ask-again stub; any other value is only stored.
     */
    fun onPermissionStatusChange(status: Int) {
        mPermissionStatus = status

        when (status) {
            1 -> geoPermissionDenied()
            2 -> {
                geoPermissionsGranted()
                // This 0 either reaches a chain that has already subscribed or waits in
                // mLoadFromStart for the next one.
                load(0)
            }
            3 -> geoPermissionNeverAskAgain()
        }
    }

    /**
     * Tries the last known location at once; otherwise it waits for a live location while a
     * provider is enabled, and with no provider it shows the never-ask-again stub.
     */
    private fun geoPermissionsGranted() {
        val lastLocation = mLocationManager.getLastKnownLocation()
        if (lastLocation != null) {
            prepareForLoadWithLocation(lastLocation)
        } else if (mLocationManager.enabledProvider != GeoLocationManager.NavigationType.DISABLE &&
            mLocationManager.enabledProvider != GeoLocationManager.NavigationType.DISABLE
        ) {
            // Drops an earlier wait so two location chains cannot both rebuild the load chain.
            mLastLocationDisposable.safeDispose()
            // Falls back to the user's city when no location arrives in time
            mLastLocationDisposable = Observable.merge(
                mLocationManager.locationObservable,
                Observable.just(Location(getString(R.string.app_name)).apply {
                    latitude = mUserCity.lat
                    longitude = mUserCity.lon
                }
                ).delay(WAIT_FOR_GEO_DELAY,TimeUnit.SECONDS))
                .first()
                .shortSubscription {
                    // The chain is rebuilt for this location, then offset 0 is sent because an
                    // earlier load(0) may have gone to a replaced chain; a duplicate is absorbed
                    // by distinct().
                    prepareForLoadWithLocation(it)
                    load(0)
                }
        } else {
            geoPermissionNeverAskAgain()
        }
    }

    private fun prepareForLoadWithLocation(location: Location){
        // The offset is discarded and replaced by the set of user ids already shown, and
        // distinct() over the whole stream sends each set once. For example, a replayed 0 and a
        // later load(0) on an empty grid both map to the empty set, giving one request.
        val loadedRequest = mAfterloadObservable.map { mList.filterIsInstance<PeopleNearbyListItemViewModel>()
            .map { it.user.userId }.toSet() }
            .distinct()

        // For each user id, a database subscription is opened on the db handler thread that emits
        // the own profile on every change and skips null; disposing the stream cancels it.
        val onPhotoEventObservable = subscribeUserId()
            .flatMap { userId ->
                Observable.create<OwnProfile> { emmiter ->
                    getDbHandler().post {
                        val subscription = getDb().subscribe(OwnProfile::class.java)
                            .transform { getDb().boxFor(OwnProfile::class.java).get(userId) }
                            .observer {
                                if (it != null)
                                    if (!emmiter.isDisposed)
                                        emmiter.onNext(it)
                            }
                        emmiter.setCancellable { subscription.cancel() }
                    }
                }
            }

        // Emits only after both a load trigger and a profile exist, then again whenever the trigger
        // or the profile's photo state changes, so a photo upload can release a held-back request
        // and another profile change (a saved filter) sends no second request for the same list.
        val checkForEmptyPhotoObservable = Observable.combineLatest(loadedRequest, onPhotoEventObservable,
            BiFunction<Set<Long>, OwnProfile, Pair<Set<Long>, Boolean>> {requestData, profile ->
                requestData to profile.isNoPhoto })
            .distinctUntilChanged()
            .applySchedulers()
            .filter { pair ->
                val hasNoPhotos = pair.second
                // With no photo, the whole list is replaced by the add-photo stub, a statistics
                // event is sent and the pair is held back.
                if (hasNoPhotos) {
                    showStub(AddPhotoStubViewModel(AddPhotoStubViewModel.NEARBY_TYPE, mFrom))
                    GeneratedPhotoStatistics.sendAddPhotoLocker(mFrom)
                }
                else
                    removeAddPhotoStub()

                return@filter !hasNoPhotos
            }.map { it.first }

        // A filter change comes here again; the chain of the previous location is dropped, as in
        // geoPermissionsGranted, and load() keeps its value until the new chain subscribes.
        mAfterloadDisposable.safeDispose()
        mAfterloadObservableEmitter = null
        // The shown ids go with each request, so every page is keyed by what the grid already
        // holds.
        mAfterloadDisposable = checkForEmptyPhotoObservable
            .flatMap { requestedIds ->
                mApi.flatMap { api ->
                    api.callPeopleNearbyRequest(
                        location.latitude,
                        location.longitude,
                        false,
                        false,
                        ArrayList(requestedIds)
                    )
                }
            }.shortSubscription {
                // An empty response on an empty list shows the empty stub in place of any popup.
                if (it.items.isEmpty() && mList.isEmpty()) {
                    mList.clear()
                    mList.add(EmptyPeopleNearbyViewModel { closeScreen() })
                } else {
                    val usersIdsBeforeLoading = mList.filterIsInstance<PeopleNearbyListItemViewModel>()
                        .map { it.user.userId }.toSet()

                    // With no users yet, the loader or a stub is cleared before appending;
                    // otherwise the response is appended as the next page.
                    if(usersIdsBeforeLoading.isEmpty()) {
                        mList.clear()
                    }

                    mList.addAll(it.items.map { PeopleNearbyListItemViewModel(mFrom, it) })

                    val usersIds = mList.filterIsInstance<PeopleNearbyListItemViewModel>()
                        .map { it.user.userId }.toSet()

                    // This holds only when the response was empty and no users were present, since
                    // otherwise items were just appended.
                    if(usersIds.isEmpty() && it.items.isEmpty()){
                        showNoOneFoundPopup()
                    }
                }
            }
    }

    fun showNoOneFoundPopup(){
        useNavigator { it.showNoOneFound() }
    }

    /**
     * The value acts only as a trigger. For example, load(20) with no chain stores 20, and the
     * chain built by prepareForLoadWithLocation emits it on subscribe.
     */
    override fun load(from: Int) {
        if (mAfterloadObservableEmitter != null) {
            mLoadFromStart = null
            mAfterloadObservableEmitter?.onNext(from)
        } else {
            mLoadFromStart = from
        }
    }

    /**
     * Both permission stubs replace the whole list, which drops any user items.
     */
    private fun geoPermissionDenied() =
        mList.clear().let { mList.add(GeoPermissionStubViewModel(showPermissionPopup)) }

    private fun geoPermissionNeverAskAgain() =
        mList.clear().let { mList.add(GeoPermissionNeverAskAgainStubViewModel()) }

    /**
     * Only MapEvent is handled; it saves the filter's sex, age range and online fields, and any
     * other event returns Unit.
     */
    @Subscribe
    fun onFilterEvent(event: IEvent): Any =
        when(event) {
            is FilterEvents.MapEvent -> {
                mApi.flatMap {
                    val filter = event.filter
                    it.callSearchSetFilterRequest(
                        SearchSetFilterRequestData(
                            sex = filter.sex,
                            ageStart = filter.ageStart,
                            ageEnd = filter.ageEnd,
                            online = filter.online
                        )
                    )
                }.shortSubscription {
                    // After the filter is saved, the loader replaces the list and the location step
                    // reruns, then loads from the start as onPermissionStatusChange does.
                    mNotificationManager.setStoppableFilter(UserNotificationManager.FCM_TYPE_PEOPLE_NERBY)
                    showStub(FullScreenLoaderViewModel())
                    geoPermissionsGranted()
                    load(0)
                }
            }
            else -> Unit
        }

    /**
     * Clears user items too, so the next response finds no ids before loading and starts the grid
     * afresh.
     */
    private fun showStub(stub: BaseViewModel) =
        mList.clear().let { mList.add(stub) }

    /**
     * Removes only the add-photo stub and keeps user items; with no stub present the list is
     * unchanged.
     */
    private fun removeAddPhotoStub() =
        mList.removeWhen { it is AddPhotoStubViewModel }
}
