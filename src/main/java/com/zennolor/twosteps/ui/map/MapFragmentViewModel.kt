/*
 * Drives a map screen that looks for people near a point and shows them as clustered markers plus
 * a horizontal list. Permission outcomes (findLocation, deniedPermission, startNever), the search
 * button and bus events feed findPeople. findPeople calls the people-nearby API and merges the
 * results into userMapList, then publishes clusters, camera center and bounds through observable
 * fields. Every centerPoint change is forwarded to mMapAction. The init block opens subscriptions,
 * onBind connects the event bus, and onRecycle disposes all subscriptions, unregisters the
 * receiver and listener, and disconnects the bus.
 */
package com.zennolor.twosteps.ui.map

import android.Manifest
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.ItemType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.TypeHandler
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.calredor.processor.GeneratedFilterStatistics
import com.calredor.processor.GeneratedPhotoStatistics
import com.calredor.processor.GeneratedRadarStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.requests.SearchSetFilterRequestData
import com.zennolor.twosteps.api.responses.City
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.api.responses.UserNearby
import com.zennolor.twosteps.config.RadarTooltipSetting
import com.zennolor.twosteps.config.disableTooltip
import com.zennolor.twosteps.config.radarTooltipSettings
import com.zennolor.twosteps.navigation.ResultListener
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationViewModel
import com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoStubViewModel
import com.zennolor.twosteps.ui.map.filter.FilterEvents
import com.zennolor.twosteps.ui.map.horisontal.people.list.MapPeopleListItemViewModel
import com.zennolor.twosteps.utils.activity.UserProfile
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.safeArrayListGet
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getPointForCluster
import com.zennolor.twosteps.utils.extensions.getCoords
import com.zennolor.twosteps.utils.extensions.getScale
import com.zennolor.twosteps.utils.extensions.isGrantedPermissions
import com.zennolor.twosteps.utils.extensions.isNoPhoto
import com.zennolor.twosteps.utils.extensions.isNotEmpty
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.getClusterPointsForDraw
import com.zennolor.twosteps.utils.extensions.getCenterPointsForCamera
import com.zennolor.twosteps.utils.extensions.addNewPoints
import com.zennolor.twosteps.utils.extensions.getBoundsFromNewArrayWithCenter
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit

/**
 * mMapAction receives camera restriction and cluster-clearing calls; every call goes through ?. so
 * a null action turns them into no-ops.
 */
class MapFragmentViewModel(private val mFrom: String, private var mMapAction: IMapAction?) : BaseViewModel() {
    companion object {
        const val ZOOM_FOR_CENTER_POINT = 8f
        const val ZOOM_AFTER_MAP_READY = 11f
        /**
         * (0.0, 0.0) serves as the "profile has no city" marker; the profile subscriber in init
         * checks for exactly this value.
         */
        const val DEFAULT_COORDINATE = 0.0
    }

    //region Field: City from info of User Profile
    private var mProfileCity: City? = App.appComponent.lifelongInstance().ownProfileManager.getOwnProfile()?.profile?.city
    /**
     * Falls back to (0, 0) when there is no own profile, no city, or a city without coordinates.
     */
    private var mProfileCityCoord = LatLng(mProfileCity?.lat ?: DEFAULT_COORDINATE, mProfileCity?.lon ?: DEFAULT_COORDINATE)
    //endregion

    private val mIsNeedTooltip: Boolean = radarTooltipSettings?.enabled ?: true

    val cityTitle = ObservableField<String>(mProfileCity?.name ?: "")
    //region Field: Current scale of map
    val currentScale = ObservableField("")
    //endregion
    val peopleListVisibility = ObservableInt(View.INVISIBLE)
    val currentPositionVisibility = ObservableInt(View.VISIBLE)
    /**
     * The tooltip is shown when the setting is missing or enabled; findPeople hides it after the
     * first non-empty result batch.
     */
    val tooltipVisibility = ObservableInt(if (mIsNeedTooltip) View.VISIBLE else View.INVISIBLE)
    //region Field: list containing clusters
    val newPointList: ObservableField<ArrayList<PointForCluster>> = ObservableField(arrayListOf())
    //endregion
    //region Field: Point where the camera of map is focused
    val centerPoint: ObservableField<LatLng> = ObservableField(LatLng(DEFAULT_COORDINATE, DEFAULT_COORDINATE))
    //endregion
    // region Field: Bounds of current FOV
    val bounds: ObservableField<LatLngBounds> = ObservableField()
    // endregion
    // region Add photo stub ViewModel settings
    val addPhotoStubViewModel = AddPhotoStubViewModel(AddPhotoStubViewModel.RADAR_TYPE, mFrom)
    /**
     * Each true value that passes through likeRx sends a photo-locker statistics event (see init).
     */
    val isAddPhotoStubVisible = ObservableField(false)
    //endregion
    //region Field: current point which will be send to search
    private var mCurrentPointForSearch: LatLng = mProfileCityCoord
    //endregion
    //region Field: last point with which search method was called
    private var mLastPointForSearch: LatLng = LatLng(DEFAULT_COORDINATE, DEFAULT_COORDINATE)
    //endregion

    private val mApi: Observable<Api> by lazy { App.appComponent.apiObservable() }
    /**
     * Keyed by user id (action 3 in the result listener removes by uid). It accumulates points
     * across searches and is cleared only when a new filter is applied.
     */
    private val userMapList: HashMap<Long, PointForCluster> by lazy { HashMap<Long, PointForCluster>() }
    private val mGeoLocationManager: GeoLocationManager by lazy { GeoLocationManager() }

    /**
     * Backing list for adapter; initList fills it and hidePeopleList empties it.
     */
    private val mList: ObservableArrayList<Any> = ObservableArrayList()
    val managerBuilder: RecyclerLayoutManagerBuilder.Linear = RecyclerLayoutManagerBuilder.Linear(0)
    val decoration = Decoration(R.dimen.map_people_nearby_item_decorator_padding.getDimen().toInt())

    private var mPeopleNearbyDisposable: Disposable? = null

    private var mSetFilterDisposable: Disposable? = null

    // 9 is the binding variable id of the list item
    val adapter: LastAdapter = LastAdapter(mList, 9).handler(object : TypeHandler {
        // Only MapPeopleListItemViewModel items get a layout; any other item type yields null.
        override fun getItemType(item: Any, position: Int): AbsType<*>? {
            when (item) {
                is MapPeopleListItemViewModel -> return ItemType<ViewDataBinding>(R.layout.map_people_list_item)
            }
            return null
        }
    })


    /**
     * Registered for request code 13. When a returned UserProfile has action 3, that user is
     * dropped from the map, clusters are recomputed from the remaining points, and the camera is
     * re-centered on them.
     */
    private val mUserProfileResultListener = ResultListener {
        (it as? UserProfile)?.apply {
            when (action) {
                3 -> {
                    userMapList.remove(uid)
                    newPointList.set(getClusterPointsForDraw(userMapList))
                    centerPoint.set(newPointList.safeArrayListGet().getCenterPointsForCamera())
                }
            }
        }
    }

    private var mPhotoLockerStatisticsSubscription: Disposable? = null

    private var mOwnProfileSubscriber: Disposable? = null

    private var mCurrentPointSubscriber: Disposable? = null

    init {
        //region Subscribers
        mPhotoLockerStatisticsSubscription = isAddPhotoStubVisible
                .likeRx()
                .filter { it }
                .shortSubscription { GeneratedPhotoStatistics.sendAddPhotoLocker(mFrom) }

        // Paired with removeResultListener(13, ...) in onRecycle.
        useNavigator { it.setResultListener(13, mUserProfileResultListener) }

        mOwnProfileSubscriber = subscribeUserId()
                .flatMap { id ->
                    Observable.create<OwnProfile> { e ->
                        dbHandler.post {
                            // The database subscription is built on dbHandler's thread and
                            // re-reads the OwnProfile box entry for the current id. A null lookup,
                            // or one made after disposal, emits nothing.
                            val subscriber = db.subscribe(OwnProfile::class.java).transform<OwnProfile> {
                                db.boxFor(OwnProfile::class.java)[id]
                            }.observer {
                                if (!e.isDisposed && it != null)
                                    e.onNext(it)
                            }
                            // Disposing the Rx chain cancels the database subscription, so it does
                            // not outlive onRecycle.
                            e.setCancellable { subscriber.cancel() }
                        }
                    }
                }.shortSubscription {
                    val showStub = it.isNoPhoto
                    isAddPhotoStubVisible.set(showStub)
                    // The toolbar is shown only while the add-photo stub is shown, and is GONE
                    // otherwise.
                    dispatch(BottomNavigationViewModel.ToolbarVisibilityEvent(if (showStub) View.VISIBLE else View.GONE))

                    // (0, 0) means the profile had no city when this object was built. The
                    // city, its title and mProfileCityCoord are refreshed here, so this branch
                    // stops running once a city with coordinates arrives.
                    if (mProfileCityCoord.latitude == DEFAULT_COORDINATE && mProfileCityCoord.longitude == DEFAULT_COORDINATE) {
                        mProfileCity = it.profile.city
                        mProfileCityCoord = LatLng(mProfileCity?.lat ?: DEFAULT_COORDINATE, mProfileCity?.lon ?: DEFAULT_COORDINATE)
                        cityTitle.set(mProfileCity?.name)
                    }
                }

        // Every centerPoint update, from search, permissions or setCurrentPosition, restricts the
        // map area around the new point.
        mCurrentPointSubscriber = centerPoint.likeRx().shortSubscription { mMapAction?.updateRestrictedArea(it) }

        //endregion
    }

    /**
     * Connects the bus so onFilterEvent receives events; onRecycle disconnects it.
     */
    override fun onBind() {
        connectBus(this)
    }

    /**
     * Old items are copied, the new ones appended, then the copies removed. For example, 3 old
     * items plus 5 new gives 8, then 5. The full adapter refresh runs only when old items existed.
     */
    private fun initList(userList: ArrayList<UserNearby>) {
        val tempList = ObservableArrayList<Any>()
        if (mList.isNotEmpty()) {
            tempList.addAll(mList)
        }
        mList.addAll(userList.map { MapPeopleListItemViewModel(mFrom, it) })
        if (tempList.size > 0) {
            mList.removeAll(tempList)
            adapter.notifyDataSetChanged()
        }
        peopleListVisibility.set(View.VISIBLE)
        currentPositionVisibility.set(View.INVISIBLE)
    }

    /**
     * Also reverses the visibility swap made by initList: the list is hidden and the
     * current-position control reappears.
     */
    private fun hidePeopleList() {
        mList.clear()
        peopleListVisibility.set(View.INVISIBLE)
        currentPositionVisibility.set(View.VISIBLE)
    }

    /**
     * Dispatches bus events by type; unrelated events fall through to Unit.
     */
    @Subscribe
    fun onFilterEvent(event: IEvent) = when (event) {
        is MapEvents.ShowPeopleList -> initList(event.items)
        is MapEvents.TouchMapEvent -> hidePeopleList()
        is MapEvents.ZoomChangeEvent -> {
            // A camera move only records the point for the next search, after passing it through
            // getCoords. Nothing is searched until findPeopleClick or a filter change.
            mCurrentPointForSearch = LatLng(getCoords(event.cameraPosition.target.latitude),
                    getCoords(event.cameraPosition.target.longitude))
            currentScale.set(event.cameraPosition.getScale())
        }
        is FilterEvents.MapEvent -> {
            val filter = event.filter
            hidePeopleList()
            // Once the server accepts the filter, the drawn clusters and userMapList are cleared.
            // findPeople is then forced with isNewFilter = true, so it runs even if the point has
            // not changed.
            mSetFilterDisposable = mApi.flatMap { it.callSearchSetFilterRequest(SearchSetFilterRequestData(filter.sex, ageStart = filter.ageStart, ageEnd = filter.ageEnd, online = filter.online)) }.shortSubscription {
                mMapAction?.clearAndGetCluster()
                userMapList.clear()
                findPeople(mCurrentPointForSearch, true, true)
            }
        }
        else -> Unit
    }

    //region Function: Handle situation when permission for location is granted
    fun findLocation(): Unit? {
        // Unregistered in onRecycle.
        mGeoLocationManager.registerProvidersChangedActionReceiver()
        // The map area is restricted to the last known location if there is one, else to the
        // current search point.
        mMapAction?.updateRestrictedArea(mGeoLocationManager.getLastKnownLocation()?.let { LatLng(getCoords(it.latitude), getCoords(it.longitude)) } ?: mCurrentPointForSearch)
        // Returns null when no last known location exists, and Unit otherwise, so callers can tell
        // the two cases apart.
        return mGeoLocationManager.getLastKnownLocation()?.let {
            val loc = LatLng(getCoords(it.latitude), getCoords(it.longitude))
            mCurrentPointForSearch = loc
            // Without a tooltip, the search runs at once with real coordinates (fakeCoords =
            // false). With a tooltip, only the camera moves and the search waits for the user.
            if (!mIsNeedTooltip) {
                findPeople(loc, false)
            } else {
                centerPoint.set(loc)
            }
        }
    }
    //endregion

    //region Function: Handle situation when permission for location is denied
    fun deniedPermission() {
        // Without location permission, the profile city is used as the search point and fakeCoords
        // is true.
        if (!mIsNeedTooltip) {
            findPeople(mProfileCityCoord, true)
        } else {
                centerPoint.set(mProfileCityCoord)
        }
    }
    //endregion

    //region Function: Handle situation when permission for location is denied forever
    fun startNever() {
        // Shows the never-ask-again dialog, then falls back to the profile city like
        // deniedPermission.
        useNavigator { it.showGeoNeverAskAgainDialog() }
        if (!mIsNeedTooltip) {
            findPeople(mProfileCityCoord, true)
        } else {
            centerPoint.set(mProfileCityCoord)
        }
    }

    //endregion

    fun onFilterClick() {
        useNavigator {
            GeneratedFilterStatistics.sendFilterClick("RADAR")
            it.showMapFilter()
        }
    }

    fun onPeopleNearbyClick() {
        useNavigator {
            GeneratedRadarStatistics.sendRadarNearbyClick("RADAR")
            it.showPeopleNearby()
        }
    }

    fun showNoOneFoundPopup() {
        useNavigator { it.showNoOneFound() }
    }

    /**
     * forceSet republishes even an unchanged point, so the camera and restricted area update on
     * every tap. Without both location permissions, or without a last location, the profile city
     * is used.
     */
    fun setCurrentPosition() {
        centerPoint.forceSet(
                if (App.appComponent.appContext().isGrantedPermissions(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))) {
                    mGeoLocationManager.getLastKnownLocation()?.let {
                        LatLng(getCoords(it.latitude), getCoords(it.longitude))
                    } ?: mProfileCityCoord
                } else {
                    mProfileCityCoord
                })
    }

    /**
     * Order: location receiver, every stored subscription, result listener 13, bus, then the base
     * cleanup.
     */
    override fun onRecycle() {
        mGeoLocationManager.unregisterProvidersChangedActionReceiver()
        safeDispose(listOf(mPeopleNearbyDisposable, mSetFilterDisposable, mOwnProfileSubscriber, mCurrentPointSubscriber, mPhotoLockerStatisticsSubscription))
        useNavigator { it.removeResultListener(13, mUserProfileResultListener) }
        disconnectBus(this)
        super.onRecycle()
    }

    fun findPeopleClick() {
        findPeople(mCurrentPointForSearch, true)
    }

    /**
     * Skips a repeat search at mLastPointForSearch unless a new filter forces it. Any earlier
     * in-flight request is disposed, so only the latest search delivers results.
     */
    private fun findPeople(latlng: LatLng, fakeCoords: Boolean, isNewFilter: Boolean = false) {
        if (mLastPointForSearch == latlng && !isNewFilter) return
        mPeopleNearbyDisposable?.dispose()
        mPeopleNearbyDisposable = mApi
                .flatMap { it.callPeopleNearbyRequest(latlng.latitude, latlng.longitude, fakeCoords, true) }
                .doOnNext {
                    // An empty response shows the popup and then produces no batches, so the map,
                    // center and mLastPointForSearch stay unchanged.
                    if (it.items.isEmpty()) showNoOneFoundPopup()
                }
                .flatMap { Observable.fromIterable(it.items) }
                .flatMap { it.getPointForCluster() }
                .buffer(400, TimeUnit.MILLISECONDS, 100)
                .filter { it.size > 0 }.map { ArrayList(it) }
                .shortSubscription {
                    // Each batch merges into the accumulated map, and clusters are redrawn from
                    // the whole map, not just this batch.
                    userMapList.addNewPoints(it)
                    newPointList.set(getClusterPointsForDraw(userMapList))
                    centerPoint.set(latlng)
                    // Bounds cover only this batch plus the search center.
                    bounds.set(it.getBoundsFromNewArrayWithCenter(latlng))
                    // Recorded only after a non-empty batch, so a search that found no one can be
                    // repeated at the same point.
                    mLastPointForSearch = latlng
                    if (mIsNeedTooltip) {
                        // The tooltip is disabled in the stored setting as well, not just hidden
                        // on screen.
                        disableTooltip(RadarTooltipSetting())
                        tooltipVisibility.set(View.INVISIBLE)
                    }
                }
    }

}
