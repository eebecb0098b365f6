/*
 * Hosts a MapView that shows nearby users as clustered photo markers, and exposes camera and point
 * operations through IMapAction and IMapCenterAction. onCreateView inflates the binding, starts
 * the MapView and asks for the map asynchronously. onMapReady then sets the zoom limits, builds
 * the ClusterManager with a photo-icon renderer, centres on the profile city and checks location
 * permissions. The permission callbacks, created in onViewCreated, forward results to the view
 * model. Bounds requests pass through an Rx stream set up in onCreate, so they wait until the map
 * exists.
 */
package com.zennolor.twosteps.ui.map

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.databinding.MapFragmentBinding
import com.zennolor.twosteps.ui.fragments.BaseFragment
import com.zennolor.twosteps.utils.extensions.activateMapEventSender
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.getZoom
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.permission.PermissionManager
import com.zennolor.twosteps.utils.permission.PermissionManagerImpl

import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class MapFragment : BaseFragment(), OnMapReadyCallback, IMapAction, IMapCenterAction {
    private var mBinding: MapFragmentBinding? = null
    /**
     * Built on first access with the screen name and this fragment.
     */
    private val mViewModel: MapFragmentViewModel by lazy { MapFragmentViewModel(getScreenName(), this) }
    private var mAnimateBoundsDisposable: Disposable? = null
    /**
     * Captured when the stream in onCreate subscribes; until then it is null and any emission
     * through it is dropped.
     */
    private var mAnimateBoundsEmitter: Emitter<LatLngBounds>? = null
    private var mMapEmitter: Emitter<GoogleMap>? = null
    /**
     * Stays null until onMapReady finishes inside activity?.let, so the point methods do nothing
     * before then.
     */
    private var mClusterManager: ClusterManager<PointForCluster>? = null
    private var mGoogleMap: GoogleMap? = null
    private var permissionManager: PermissionManager? = null

    override fun getScreenName() = "RADAR"

    override fun onMapReady(googleMap: GoogleMap) {
        this.mGoogleMap = googleMap
        // Feeds the map into the combineLatest stream, so any bounds already requested animate
        // now.
        mMapEmitter?.onNext(googleMap)
        googleMap.setMinZoomPreference(DEFAULT_MIN_ZOOM_LEVEL)
        googleMap.setMaxZoomPreference(DEFAULT_MAX_ZOOM_LEVEL)
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL


        // The whole cluster setup is skipped if the fragment has no activity.
        activity?.let {
            val clusterManager = ClusterManager<PointForCluster>(it, googleMap)
            clusterManager.apply {
                renderer =
                    object : DefaultClusterRenderer<PointForCluster>(
                        it,
                        googleMap,
                        clusterManager
                    ) {
                        override fun onBeforeClusterItemRendered(
                            item: PointForCluster,
                            markerOptions: MarkerOptions
                        ) {
                            // Each marker shows the user's photo bitmap instead of the default
                            // pin.
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(item.userPhotoBitmap))
                            super.onBeforeClusterItemRendered(item, markerOptions)
                        }

                    }
                googleMap.activateMapEventSender(clusterManager)
            }

            val profile = App.appComponent.lifelongInstance().ownProfileManager.ownProfile
            val city = profile?.profile?.city
            // Falls back to latitude 0, longitude 0 when there is no profile or city.
            val currentLatLng = city?.let { LatLng(city.lat, city.lon) } ?: LatLng(0.0, 0.0)
            // Works here because mGoogleMap was assigned at the top of onMapReady.
            moveToPoint(currentLatLng, 11f)
            permissionManager?.checkAnyonePermission(
                mNeedAnyonePermissions,
                requireActivity()
            )
            mClusterManager = clusterManager
        }
    }

    /**
     * MapView needs its lifecycle forwarded by its host, here and in onPause, onLowMemory and
     * onDestroyView.
     */
    override fun onResume() {
        mBinding?.mapView?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mBinding?.mapView?.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        mBinding?.mapView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewModel.onBind()
        val binding = DataBindingUtil.inflate<MapFragmentBinding>(
            inflater, R.layout.map_fragment, null, false
        )
        mBinding = binding
        // MapView must receive onCreate before use; getMapAsync later calls onMapReady on this
        // fragment.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        binding.viewModel = mViewModel
        binding.mapActions = this
        binding.mapCenterAction = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the registration follows the view; the three callbacks
        // are the methods below.
        permissionManager = PermissionManagerImpl(
            mActivityRegistry = requireActivity().activityResultRegistry,
            mLifeCycleOwner = viewLifecycleOwner,
            accept = this::acceptPermission,
            denied = this::deniedPermission,
            showRationale = this::showRationale
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera moves only once both streams have emitted: the latest ready map and the
        // latest requested bounds. Bounds asked for before the map is ready are held and applied
        // when it arrives. Later bounds animate right away.
        mAnimateBoundsDisposable = Observable.combineLatest(
            Observable.create<GoogleMap> { emitter -> this.mMapEmitter = emitter },
            Observable.create<LatLngBounds> { emitter -> this.mAnimateBoundsEmitter = emitter },
            {
                    googleMap: GoogleMap, bounds: LatLngBounds ->
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
                // The combined value is unused; the combiner only needs to return something.
                true
            }
        ).subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the stream subscribed in onCreate.
        mAnimateBoundsDisposable.safeDispose()
    }

    override fun onDestroyView() {
        mBinding?.mapView?.onDestroy()
        // Drops the binding so the destroyed view is not held; onRecycle pairs with onBind in
        // onCreateView.
        mBinding = null
        super.onDestroyView()
        mViewModel.onRecycle()
    }

    companion object {
        /**
         * Applied in onMapReady; updateRestrictedArea may raise the maximum and change the
         * minimum.
         */
        const val DEFAULT_MAX_ZOOM_LEVEL = 20f

        const val DEFAULT_MIN_ZOOM_LEVEL = 5f
        const val TAG = "map_fragment"
        private val mNeedAnyonePermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /**
         * Arguments bundle is empty.
         */
        fun newInstance(): MapFragment {
            val args = Bundle()
            val fragment = MapFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun drawPoints(userList: ArrayList<PointForCluster>) {
        // Only adds items to the manager; the re-render comes from a cluster() call such as the
        // one in clearAndGetCluster.
        mClusterManager?.addItems(userList)
    }

    override fun clearPoints() {
        mClusterManager?.clearItems()
    }

    override fun clearAndGetCluster() {
        mClusterManager?.apply {
            // Reclustering after clearing removes the old markers from the map.
            clearItems()
            cluster()
        }
    }

    override fun moveToPoint(point: LatLng, zoom: Float) {
        mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(point, zoom))
    }

    override fun moveToBounds(latLngBounds: LatLngBounds) {
        // Before the map is ready, the latest bounds is held by combineLatest and applied once the
        // map arrives.
        this.mAnimateBoundsEmitter?.onNext(latLngBounds)
    }

    fun acceptPermission(acceptedPermission: List<String>) {
        mViewModel.findLocation()
        mViewModel.setCurrentPosition()
    }

    fun deniedPermission(deniedPermission: List<String>) {
        mViewModel.deniedPermission()
    }

    fun showRationale(showRationalePerm: List<String>) {
        mViewModel.startNever()
    }

    /**
     * Limits zoom and camera movement around currentPosition, using the current user's stored map
     * settings; nothing changes without settings or a map.
     */
    override fun updateRestrictedArea(currentPosition: LatLng) {
        // Options are only looked up for a valid (positive) user id
        val options = currentUserId?.let { userId ->
            db?.takeIf { userId > 0L }?.boxFor(UserOptions::class.java)?.get(userId)
        }
        val settings = options?.twoStepsMapSettings
        settings?.let {
            mGoogleMap?.let {
                // The maximum zoom distance in meters is converted to a zoom level at the current
                // position; 0 counts as unset and changes nothing.
                val maxZoom = settings.getMaxZoomLevelInMeters()?.let {
                    if (it == 0f) null else currentPosition.getZoom(it)
                }
                // The maximum preference never drops below 20: a computed level of 14 gives min 14
                // and max 20, while a level of 21 gives min 21 and max 21.
                maxZoom?.let { mGoogleMap?.setMaxZoomPreference(Math.max(it, DEFAULT_MAX_ZOOM_LEVEL)) }
                maxZoom?.let { mGoogleMap?.setMinZoomPreference(it) }

                // A radius of 0 counts as unset; otherwise the camera target is held to a box
                // reaching the radius south, west, north and east of the position, so 1000 m gives
                // a box about 2 km across.
                settings.getRadiusInMeters()?.let { if (it == 0f) null else it.toDouble() }?.let {
                    mGoogleMap?.setLatLngBoundsForCameraTarget(
                        LatLngBounds(
                            LatLng(
                                SphericalUtil.computeOffset(currentPosition, it, 180.0).latitude,
                                SphericalUtil.computeOffset(currentPosition, it, 270.0).longitude,
                            ),
                            LatLng(
                                SphericalUtil.computeOffset(currentPosition, it, 0.0).latitude,
                                SphericalUtil.computeOffset(currentPosition, it, 90.0).longitude,
                            )
                        )
                    )
                }
            }
        }
    }
}
