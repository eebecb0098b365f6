/*
 * Keeps the bound item list for the own-profile photo grid and keeps it in sync with the profile,
 * paging requests, deletions and upload broadcasts. The list starts with an add-photo tile, then
 * photos from the cached profile. Later pages come from a request stream that load feeds through a
 * captured emitter. Delete events remove items and then refresh the own profile, and upload task
 * events insert stub tiles and later replace them with photo items. Every non-photo item shifts
 * list indices away from server photo positions, which fakePhotosCount corrects for, and onRecycle
 * disposes all subscriptions.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import android.content.IntentFilter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.calredor.processor.GeneratedPhotoStatistics
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.calredor.topface.service.photoupload.TaskEvent
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.PhotoGetListRequestData
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.constants.PhotoListConstants
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.getInt
import com.zennolor.twosteps.utils.extensions.isMainPhoto
import com.zennolor.twosteps.utils.extensions.observeBroadcast
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.setOrAdd
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.listUtils.IAfterloading
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class TabPhotoFragmentViewModel(private val mFrom: String) : BaseViewModel(), IAfterloading {

    /**
     * Mixed items: the add tile and upload stubs count as fake items, and photo items sit after or
     * among them.
     */
    private val mList = ObservableArrayList<BaseViewModel>()

    // 9 is the binding variable id of the list items
    val adapter = LastAdapter(mList, 9)
        .map(AddPhotoViewModel::class.java, Type<ViewDataBinding>(R.layout.add_photo))
        .map(PhotoStubViewModel::class.java, Type<ViewDataBinding>(R.layout.photo_stub))
        .map(PhotoItemViewModel::class.java, Type<ViewDataBinding>(R.layout.photo_item))

    /**
     * The span count is read from an integer resource.
     */
    val managerBuilder = RecyclerLayoutManagerBuilder.StaggeredGrid(R.integer.own_profile_photos_span_count.getInt(), VERTICAL)

    /**
     * Set to true while the stored profile has fewer than 3 photos.
     */
    val notEnoughPhotosVisibility = ObservableBoolean(false)

    /**
     * The emitter is captured only when the chain built in init subscribes, and load returns early
     * while it is still null.
     */
    private val mCallRequestObservable = Observable.create<PhotoGetListRequestData> {
        mCallRequestObservableEmitter = it
    }
    private val mRequestCompositeDisposable = CompositeDisposable()
    private var mCallRequestObservableEmitter: ObservableEmitter<PhotoGetListRequestData>? = null

    private val mApi by lazy { App.appComponent.apiObservable() }
    private val mOwnProfileManager by lazy { App.appComponent.lifelongInstance().ownProfileManager }

    /**
     * Starts from the manager's cached profile and is replaced by each profile the database
     * subscription emits.
     */
    private var mUser: OwnProfile? = mOwnProfileManager.ownProfile

    private val mOnPhotoClick: (Photo) -> Unit = { photo ->

    }
    /**
     * Opens the photo menu and consumes the long click only when isMainPhoto() returns false.
     * Otherwise it returns false and leaves the event unhandled.
     */
    private val mOnPhotoLongClick: (Photo) -> Boolean = { photo ->
        if (photo.isMainPhoto() == false) {
            useNavigator { it.showPhotoMenu(photo) }
            true
        } else {
            false
        }
    }

    private var mOwnProfileSubscriber: Disposable? = null
    private var mStubSubscription: Disposable? = null

    init {
        // Added before anything else, so the add tile starts at index 0. No shown code ever
        // removes it, which keeps the list non-empty.
        mList.add(AddPhotoViewModel {
            useNavigator {
                GeneratedPhotoStatistics.sendAddPhotoClick("MY_PROFILE")
                it.showProfileTakePhotoBS()
            }
        })

        // For each user id, a database subscription is set up on the database handler's thread,
        // and it is cancelled when the downstream emitter is disposed.
        mOwnProfileSubscriber = subscribeUserId().flatMap { id ->
            Observable.create<OwnProfile> { emitter ->
                getDbHandler().post {
                    val subscription = getDb().subscribe(OwnProfile::class.java)
                            .transform {
                                getDb().boxFor(OwnProfile::class.java).get(id)
                            }
                            .observer {
                                // Null lookups are skipped, and nothing is emitted after disposal.
                                if (it != null && !emitter.isDisposed) {
                                    emitter.onNext(it as OwnProfile)
                                }
                            }
                    emitter.setCancellable {
                        subscription.cancel()
                    }
                }
            }
        }.shortSubscription {
            // For example, a profile with 2 photos sets this to true, and one with 3 sets it to
            // false.
            notEnoughPhotosVisibility.set(it.photos.items.size < 3)
            mUser = it
        }

        // Only the photos cached at construction seed the list. Later profile emissions update
        // mUser but add no items.
        mUser?.let { user ->
            mList.addAll(user.photos.items.map { createPhotoItemViewModel(it) })
        }

        // distinct drops any request equal to one already emitted, so repeating the same page data
        // triggers no new call.
        mRequestCompositeDisposable.add(mCallRequestObservable
            .distinct()
            .filter {
                val user = mUser
                // Requests pass while photos are missing. For example, with 1 add tile plus 10
                // photos the size is 11 and the fake count is 1, so 10 < 25 sends the call.
                user == null || mList.size - fakePhotosCount < user.photos.count
            }
            .combineRequestAndResponse { data ->
                mApi.flatMap { it.callPhotoGetList(data) }
            }
            .applySchedulers()
            .shortSubscription { (photos, _) ->
                mOwnProfileManager.addPhotos(photos)
                // Each photo is put at its server position plus the fake offset. With one add
                // tile, position 3 goes to index 4.
                photos.items.forEach {
                    mList.setOrAdd(it.position + fakePhotosCount, createPhotoItemViewModel(it))
                }
            }
        )

        // Deleted ids come from the delete response as a list and from the subscription as a
        // single id. After items are removed, the own profile is requested again.
        mRequestCompositeDisposable.add(mApi
            .flatMap { it.observePhotoDelete() }
            .map { it.deleted }
            .mergeWith(mApi.flatMap { it.subscribeOnPhotoDelete() }
                .map { arrayListOf(it.photoId) })
            .doOnNext {
                // Deletions come from both the delete response and the delete subscription; every
                // matching photo item of the event is removed.
                var index = mList.indexOfFirst { photoItem -> photoItem is PhotoItemViewModel && it.contains(photoItem.photo.photoId) }
                // The search runs again after each removal because indices shift.
                while (index >= 0) {
                    mList.removeAt(index)
                    index = mList.indexOfFirst { photoItem -> photoItem is PhotoItemViewModel && it.contains(photoItem.photo.photoId) }
                }
            }
            .flatMap { mApi.flatMap { it.callUserGetOwnProfileRequest() } }
            .execute()
        )

        // Upload task events arrive as broadcasts carrying a parcelable TaskEvent.
        mStubSubscription = observeBroadcast(IntentFilter("PhotoUploadService.Action.TaskEvent")).subscribe({ intent ->
            val action = intent
                ?.getParcelableExtra<TaskEvent>("PhotoUploadService.Extra.TaskEvent")
            when (action) {
                is TaskEvent.Start -> {
                    // A stub is keyed by file URI, so a repeated Start for the same file adds
                    // nothing.
                    val hasStubInList = mList
                        .asSequence()
                        .filterIsInstance<PhotoStubViewModel>()
                        .any { it.task.fileUri == action.task.fileUri }
                    if (!hasStubInList) {
                        // indexOfFirst finds the first photo item, so the stub goes right after
                        // it, or at the end when there are no photo items.
                        val lastPhotoItemIndex =
                            mList.indexOfFirst { it is PhotoItemViewModel }
                        mList.add(
                            if (lastPhotoItemIndex >= 0) {
                                lastPhotoItemIndex + 1
                            } else {
                                mList.size
                            }, PhotoStubViewModel(action.task)
                        )
                    }
                }
                is TaskEvent.End -> {
                    // On error the stub is dropped; on success the parsed photo replaces the stub
                    // and takes the number of photo items before it as its position. An
                    // unparsable result is skipped, so later events still reach this handler.
                    val stubIndex = mList.indexOfFirst { it is PhotoStubViewModel && it.task.fileUri == action.task.fileUri }
                    if (stubIndex >= 0) {
                        if (action.task.isError) {
                            mList.removeAt(stubIndex)
                        } else try {
                            val item = createPhotoItemViewModel(gson.fromJson(action.task.resultSource, Photo::class.java).apply {
                                // For example, if the stub is at index 3 after the add tile and
                                // two photos, the new photo gets position 2.
                                position = mList.take(stubIndex).count { it is PhotoItemViewModel }
                            })
                            mList.setOrAdd(stubIndex, item)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The intent had no TaskEvent extra.
                null -> Unit
            }
        }, { })
    }

    /**
     * Every photo item shares the same two click handlers.
     */
    private fun createPhotoItemViewModel(it: Photo) =
        PhotoItemViewModel(it, mOnPhotoLongClick, mOnPhotoClick)

    /**
     * This counts the add tile and every stub. With one stub pending it is 2.
     */
    private val fakePhotosCount get() = mList.count { it !is PhotoItemViewModel }

    /**
     * Asks for the next page, starting one past the last item's photo position, or at from + 1
     * when the last item is not a photo.
     */
    override fun load(from: Int) {
        val user = mUser ?: return
        val emitter = mCallRequestObservableEmitter ?: return
        // For example, if the last photo has position 19, the request starts at 20 and is limited
        // by ALBUM_PRELOAD_LIMIT.
        emitter.onNext(PhotoGetListRequestData(
            user.id,
            PhotoListConstants.ALBUM_PRELOAD_LIMIT,
            ((mList.last() as? PhotoItemViewModel)?.photo?.position ?: from) + 1
        ))
    }

    /**
     * Disposes the upload, profile and request subscriptions before the base cleanup.
     */
    override fun onRecycle() {
        listOf(
            mStubSubscription,
            mOwnProfileSubscriber,
            mRequestCompositeDisposable
        ).safeDispose()
        super.onRecycle()
    }
}
