/*
 * Shows the people-nearby list and feeds its view model the location permission state. Permission
 * results arrive from PermissionManagerImpl through three callbacks, and each pushes a status code
 * from PeopleNearbyActivity into an Rx stream. That stream drops a status equal to the one before
 * it and forwards the rest to onPermissionStatusChange. onViewCreated builds the manager and
 * starts the first check, onResume reports GRANTED again once coarse location is held, and
 * onDestroy disposes the stream and recycles the view model.
 */
package com.zennolor.twosteps.ui.map.people.nearby

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.PeopleNearbyListBinding
import com.zennolor.twosteps.ui.fragments.BaseFragment
import com.zennolor.twosteps.utils.extensions.isGrantedPermissions
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.permission.PermissionManager
import com.zennolor.twosteps.utils.permission.PermissionManagerImpl
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class PeopleNearbyFragment : BaseFragment() {

    companion object {
        fun newInstance() = PeopleNearbyFragment()
    }

    override fun getScreenName(): String = PEOPLE_NEARBY

    /**
     * The view model gets forceCheckAnyonePermission so it can ask for permission again; until
     * onViewCreated sets permissionManager, that call does nothing.
     */
    private val mViewModel: PeopleNearbyListViewModel by lazy { PeopleNearbyListViewModel(getScreenName(), ::forceCheckAnyonePermission, {}) }
    private var mPermissionEmitter: ObservableEmitter<Int>? = null
    /**
     * The emitter is captured only when this observable is subscribed. Because of
     * distinctUntilChanged, GRANTED sent by onResume and again by the grant callback reaches the
     * view model once.
     */
    private val mPermissionSubscription = Observable.create<Int> { mPermissionEmitter = it }.distinctUntilChanged().shortSubscription({ mViewModel.onPermissionStatusChange(it) })

    private var permissionManager: PermissionManager? = null
    private var mBinding: PeopleNearbyListBinding? = null

    fun sendInitGeoEvent(acceptedPermission: List<String>) {
        mPermissionEmitter?.onNext(PeopleNearbyActivity.GRANTED)
    }

    fun permissionDenied(deniedPermission: List<String>) {
        mPermissionEmitter?.onNext(PeopleNearbyActivity.DENIED)
    }

    fun showRationalePermission(showRationalePerm: List<String>) {
        mPermissionEmitter?.onNext(PeopleNearbyActivity.NEVER_ASK)
    }

    private fun forceCheckAnyonePermission() {
        permissionManager?.forceAnyoneRequest(
                mNeedAnyonePermissions, requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription and the view model live as long as the fragment, not its view, so they
        // are released here rather than in onDestroyView.
        mPermissionSubscription.safeDispose()
        mViewModel.onRecycle()
    }

    override fun onResume() {
        super.onResume()
        // Checks only coarse location; repeated resumes with the permission held do not notify the
        // view model again, because equal statuses in a row are dropped.
        if (context != null) {
            if (context!!.isGrantedPermissions(listOf(Manifest.permission.ACCESS_COARSE_LOCATION))) {
                mPermissionEmitter?.onNext(PeopleNearbyActivity.GRANTED)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.people_nearby_list, null, false)
        val view = mBinding!!.root
        mBinding!!.viewModel = mViewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built per view with viewLifecycleOwner, so a recreated view gets a fresh manager.
        permissionManager = PermissionManagerImpl(requireActivity().activityResultRegistry, viewLifecycleOwner,
                ::sendInitGeoEvent, ::permissionDenied, ::showRationalePermission)

        permissionManager!!.checkAnyonePermission(mNeedAnyonePermissions, requireActivity())
    }
}
private val mNeedAnyonePermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
private const val PEOPLE_NEARBY = "NEARBY"
