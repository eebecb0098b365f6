/*
 * Runs a bottom-sheet popup that asks the user to add profile photos. Upload-task broadcasts
 * switch a progress flag on and off. The user's own profile, read from the cached manager and then
 * watched in the database, fills three photo slots and picks which buttons to show. The sheet's
 * slide offset drives an overlay's visibility and alpha, and show and hide only take effect after
 * inited supplies the behavior. onRecycle detaches the callback, drops the closer and disposes the
 * upload and profile subscriptions.
 */
package com.zennolor.twosteps.ui.popups.addPhoto

import android.content.IntentFilter
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.calredor.topface.service.photoupload.TaskEvent
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.config.OwnProfileManager
import com.zennolor.twosteps.ui.popups.IDialogCloser
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.isEmptyPhoto
import com.zennolor.twosteps.utils.extensions.observeBroadcast
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.sublistFromEnd
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.glide.CircleTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.photo.helper.PhotoHelperEvent
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.bottomsheet.IBottomSheetBehaviorCreator
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * mCloser closes the dialog on skip and proceed, and is set to null in onRecycle so later calls do
 * nothing.
 */
class AddPhotoPopupViewModel(private var mCloser: IDialogCloser?) : BaseViewModel(), IBottomSheetBehaviorCreator<View> {

    private val mOwnProfileManager: OwnProfileManager by lazy { App.appComponent.lifelongInstance().ownProfileManager }
    private val mApi: Api by lazy { App.appComponent.api() }
    private var mBottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var mUploadPhotoSubscription: Disposable? = null
    private var mOwnProfileSubscription: Disposable? = null
    private var mSetMainPhotoSubscription: Disposable? = null

    val overlayVisibility = ObservableBoolean(false)
    val overlayAlpha = ObservableFloat()
    val isProgressVisible = ObservableBoolean(false)
    val isAddPhotoButtonVisible = ObservableBoolean()
    val isBorderlessSkipButtonVisible = ObservableBoolean()
    val isBorderlessProceedButtonVisible = ObservableBoolean()
    val isRedProceedButtonVisible = ObservableBoolean()
    val isPhotosVisible = ObservableBoolean()
    val firstPhoto = ObservableField<Photo>()
    val secondPhoto = ObservableField<Photo>()
    val secondPlaceholderRes = R.drawable.add_photo_right_mask
    val thirdPhoto = ObservableField<Photo>()
    val thirdPlaceholderRes = R.drawable.add_photo_center_mask
    val transformations = arrayListOf<ITransformationType>(CircleTransformation())

    init {
        // Start events show the progress indicator and End events hide it. Any other event, or an
        // intent without the extra, leaves the flag as it is.
        mUploadPhotoSubscription = observeBroadcast(IntentFilter("PhotoUploadService.Action.TaskEvent"))
            .subscribe({
                val taskEvent = it?.getParcelableExtra<TaskEvent>("PhotoUploadService.Extra.TaskEvent")
                when (taskEvent) {
                    is TaskEvent.End -> isProgressVisible.set(false)
                    is TaskEvent.Start -> isProgressVisible.set(true)
                    else -> Unit
                }
            }, {})

        // Emits the current user's own profile from the database each time it changes
        val observable = subscribeUserId().flatMap { userId ->
            Observable.create<OwnProfile> { emitter ->

                getDbHandler().post {
                    // On the database handler's thread, each change to OwnProfile objects reloads
                    // the profile stored under userId. Null results are not emitted, and nothing
                    // is emitted once the emitter is disposed.
                    val subscription = getDb().subscribe(OwnProfile::class.java)
                        .transform { getDb().boxFor(OwnProfile::class.java).get(userId) }
                        .observer {
                            if (it != null && !emitter.isDisposed) {
                                emitter.onNext(it)
                            }
                        }

                    // Disposing the stream cancels the database subscription, so the observer
                    // stops after onRecycle.
                    emitter.setCancellable { subscription.cancel() }
                }
            }
        }

        mOwnProfileSubscription = observable.shortSubscription { actualizeView(it) }
        // Fills the view at once from the cached profile, so the buttons are correct before the
        // first database emission arrives.
        actualizeView(mOwnProfileManager.ownProfile)
    }

    fun proceed() {
        // The last item of the profile's photo list is requested as the main photo. If the
        // profile, its photos or the id is null, no request is made, but the dialog still closes.
        mOwnProfileManager.ownProfile?.photos?.items?.last()?.photoId?.let {
            mSetMainPhotoSubscription = mApi.callPhotoMainRequest(it).execute()
        }
        skip()
    }

    fun skip() {
        mCloser?.cancel()
    }

    fun takePhoto() {
        hideBottomSheet()
        // Hides the sheet first, then dispatches PhotoHelperEvent.Take with 15; chooseGallery does
        // the same with 17.
        PhotoHelperEvent.Take(15).dispatch()
    }

    fun chooseGallery() {
        hideBottomSheet()
        PhotoHelperEvent.Take(17).dispatch()
    }

    override fun inited(bottomSheetBehavior: BottomSheetBehavior<View>) {
        // Registering the callback keeps overlayVisibility and overlayAlpha in step with the
        // sheet's drag.
        bottomSheetBehavior.addBottomSheetCallback(mBottomSheetCallback)
        mBottomSheetBehavior = bottomSheetBehavior
    }

    /**
     * True only when the overlay is shown and its alpha is exactly 1, which is the slide offset of
     * a fully expanded sheet.
     */
    fun isBottomSheetVisible() = overlayVisibility.get() && overlayAlpha.get() == 1f

    fun showBottomSheet() {
        // Making the sheet not hideable stops the user from dragging it to hidden while it is
        // expanded.
        mBottomSheetBehavior?.isHideable = false
        mBottomSheetBehavior?.state = STATE_EXPANDED
    }

    fun hideBottomSheet() {
        // The behavior must be hideable to accept STATE_HIDDEN, so the flag is set before the
        // state.
        mBottomSheetBehavior?.isHideable = true
        mBottomSheetBehavior?.state = STATE_HIDDEN
    }

    fun onPhotoClick(position: Int) {
        // Positions 1 to 3 map to the slots. Any other position gives null, which also opens the
        // sheet.
        val observable = when (position) {
            1 -> firstPhoto
            2 -> secondPhoto
            3 -> thirdPhoto
            else -> null
        }

        if (observable?.get() == null) showBottomSheet()
    }

    private fun actualizeView(profile: OwnProfile?) {
        // For example, with 2 photos and isEmptyPhoto false, the add and borderless proceed
        // buttons show and the red proceed button is hidden. With 3 or more, only red proceed
        // shows of these. A null profile counts as 0 photos.
        isAddPhotoButtonVisible.set((profile?.photos?.items?.size ?: 0) < 3)
        isBorderlessSkipButtonVisible.set(isEmptyPhoto(profile))
        isPhotosVisible.set(!isEmptyPhoto(profile))
        isRedProceedButtonVisible.set((profile?.photos?.items?.size ?: 0) >= 3)
        isBorderlessProceedButtonVisible.set((profile?.photos?.items?.size ?: 0) < 3 && !isEmptyPhoto(profile))

        val photos = profile?.photos?.items
            ?.sublistFromEnd(3)
        // getOrNull leaves a slot null when fewer than three photos are returned, so onPhotoClick
        // treats that slot as empty.
        firstPhoto.set(photos?.getOrNull(0))
        secondPhoto.set(photos?.getOrNull(1))
        thirdPhoto.set(photos?.getOrNull(2))
    }

    private val mBottomSheetCallback = object : BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Settling collapsed or hidden hides the overlay even if the last slide offset was not
            // 0.
            if (newState == STATE_COLLAPSED || newState == STATE_HIDDEN) overlayVisibility.set(false)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // An offset of 0 hides the overlay, and reaching STATE_COLLAPSED or STATE_HIDDEN hides it as well.
            overlayVisibility.set(slideOffset != 0f)
            // BottomSheetBehavior reports offsets from -1 (hidden) through 0 (collapsed) to 1
            // (expanded), so the alpha can be negative while the sheet is hiding.
            overlayAlpha.set(slideOffset)
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        // Removing the callback stops the sheet's later events from updating fields after recycle.
        mBottomSheetBehavior?.removeBottomSheetCallback(mBottomSheetCallback)
        mCloser = null
        mBottomSheetBehavior = null
        // The set-main-photo request is left to complete, since the dialog closes right after it is sent.
        listOf(mUploadPhotoSubscription, mOwnProfileSubscription).safeDispose()
    }
}
