/*
 * Keeps the signed-in user's photo grid in step with the stored profile, the photo API and the
 * upload service. The adapter shows mList, which always starts with an add-photo tile, followed by
 * photo items and upload stubs. The add tile and the stubs are counted as "fake" entries, so a
 * photo's server position plus that count gives its list index. Paging goes through a private
 * emitter that load() feeds. Deletion events and upload broadcasts edit the list in place, and
 * onRecycle() disposes every subscription.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import android.content.IntentFilter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.calredor.processor.GeneratedPhotoStatistics
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.calredor.topface.service.photoupload.TaskEvent
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.requests.PhotoGetListRequestData
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.config.OwnProfileManager
import com.zennolor.twosteps.utils.constants.PhotoListConstants
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.execute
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

class ProfilePhotosViewModel(private val mFrom: String) : BaseViewModel(), IAfterloading {

    /**
     * The first entry is the add tile. A click on it sends the statistics event and then asks the
     * navigator for the take-photo sheet.
     */
    private val mList: ObservableArrayList<BaseViewModel> = ObservableArrayList<BaseViewModel>().apply {
        add(
            AddPhotoViewModel {
                useNavigator {
                    GeneratedPhotoStatistics.sendAddPhotoClick("MY_PROFILE")
                    it.showProfileTakePhotoBS()
                }
            }
        )
    }

    /**
     * Counts the add tile plus any upload stubs. With the add tile and one stub this is 2, so a
     * photo at position 1 goes to index 3.
     */
    private val fakePhotosCount: Int get() = mList.filter { it !is PhotoItemViewModel }.size


    /**
     * Binds each view-model class to its own layout. Items of any other class would have no
     * mapping.
     */
    val adapter = LastAdapter(mList, 9)
            .map<AddPhotoViewModel>(Type<ViewDataBinding>(R.layout.add_photo, null))
            .map<PhotoStubViewModel>(Type<ViewDataBinding>(R.layout.photo_stub, null))
            .map<PhotoItemViewModel>(Type<ViewDataBinding>(R.layout.photo_item, null))

    /**
     * The column count comes from a resource, so it can differ per configuration.
     */
    val managerBuilder = RecyclerLayoutManagerBuilder.StaggeredGrid(getInt(R.integer.own_profile_photos_span_count), 1)

    /**
     * True while the stored profile has fewer than three photos.
     */
    val notEnoughPhotosVisibility = ObservableBoolean(false)

    /**
     * Set only when the request chain built in init subscribes. Until then load() emits nothing.
     */
    private var mCallRequestObservableEmitter: ObservableEmitter<PhotoGetListRequestData>? = null
    private val mCallRequestObservable = Observable.create<PhotoGetListRequestData> { mCallRequestObservableEmitter = it }
    private val mRequestCompositeDisposable = CompositeDisposable()

    private val mApi: Observable<Api> by lazy { App.appComponent.apiObservable() }
    private val mOwnProfileManager: OwnProfileManager by lazy { App.appComponent.lifelongInstance().ownProfileManager }


    /**
     * Starts from the manager's cached profile. Every database update replaces it, and the paging
     * filter and load() read it.
     */
    private var mUser: OwnProfile? = mOwnProfileManager.ownProfile

    /**
     * A short click does nothing.
     */
    private val mOnPhotoClick: (Photo) -> Unit = {
    }

    /**
     * Opens the photo menu only when isMainPhoto() returns exactly false, and returns true to
     * consume the long press. Otherwise the press is left unhandled.
     */
    private val mOnPhotoLongClick: (Photo) -> Boolean = {
        if (it.isMainPhoto() == false) {
            useNavigator { navigator ->
                navigator.showPhotoMenu(it)
            }
            true
        } else false
    }

    private lateinit var mOwnProfileSubscriber: Disposable

    private lateinit var mStubSubscription: Disposable

    init {

        // Observe the stored own profile of the current user id
        mOwnProfileSubscriber = subscribeUserId()
                .flatMap { id ->
                    Observable.create<OwnProfile> { continuation ->
                        dbHandler.post {
                            // Runs on the database handler thread. It reads the profile with this
                            // id from the box and passes on only non-null values while the emitter
                            // is still live.
                            val subscription = db
                                    .subscribe(OwnProfile::class.java)
                                    .transform { db.boxFor(OwnProfile::class.java).get(id) }
                                    .observer { if (it != null && !continuation.isDisposed) continuation.onNext(it) }

                            // Disposing the chain cancels the database subscription, so no updates
                            // arrive after recycle.
                            continuation.setCancellable {
                                subscription.cancel()
                            }
                        }
                    }
                }
                .shortSubscription {
                    // For example, two stored photos make 2 < 3 true, and the hint shows.
                    notEnoughPhotosVisibility.set(it.photos.items.size < 3)
                    mUser = it
                }

        // Seeds the grid with the cached photos, placed after the add tile.
        mUser?.let {
            mList += it.photos.items.map { createPhotoItemViewModel(it) }
        }

        // distinct() means request data equal to an earlier one is never sent twice. The filter
        // passes a request only while loaded photo items are fewer than the profile's photo count.
        // With a count of 10 and six items plus the add tile, 7 - 1 = 6 < 10, so the request goes
        // through.
        val requestObservable = mCallRequestObservable
                .distinct()
                .filter {
                    if (mUser != null) {
                        mList.size - fakePhotosCount < mUser!!.photos.count
                    } else true
                }

        // Each response is stored in the profile manager. Each item is then written at position
        // plus the fake count, replacing that index or appending.
        mRequestCompositeDisposable.add(requestObservable
                .combineRequestAndResponse { requestData ->
                    mApi.flatMap { it.callPhotoGetList(requestData) }
                }
                .applySchedulers()
                .shortSubscription {
                    mOwnProfileManager.addPhotos(it.first)

                    it.first.items.forEach {
                        mList.setOrAdd(it.position + fakePhotosCount, createPhotoItemViewModel(it))
                    }
                })

        // Merges both delete sources into one list of ids. The removal then repeats the search
        // until no photo item with a deleted id remains, and afterwards the own profile is
        // requested again.
        val mOnPhotoDeleteObservable = mApi
                .flatMap { it.observePhotoDelete() }
                .map { it.deleted }
                .mergeWith(mApi.flatMap { it.subscribeOnPhotoDelete() }
                        .map { arrayListOf(it.photoId) })
                .doOnNext { deleted ->
                    var removePosition = mList.indexOfFirst { it is PhotoItemViewModel && it.photo.photoId in deleted }
                    while (removePosition >= 0) {
                        mList.removeAt(removePosition)
                        removePosition = mList.indexOfFirst { it is PhotoItemViewModel && it.photo.photoId in deleted }
                    }
                }
                .flatMap { mApi.flatMap { it.callUserGetOwnProfileRequest() } }

        // Added to the same composite, so onRecycle() disposes it with the paging chain.
        mRequestCompositeDisposable.add(mOnPhotoDeleteObservable.execute())

        // Upload tasks announced by broadcast get a stub while running, and the stub is swapped
        // for the finished photo.
        mStubSubscription = observeBroadcast(IntentFilter("PhotoUploadService.Action.TaskEvent"))
                .subscribe(
                        { intent ->
                            try {
                            intent
                                    ?.getParcelableExtra<TaskEvent>("PhotoUploadService.Extra.TaskEvent")
                                    ?.also {
                                        when (it) {
                                            is TaskEvent.Start -> {

                                                // A second start for the same file URI is ignored.
                                                // return@subscribe leaves only this lambda.
                                                if (mList.filterIsInstance<PhotoStubViewModel>().any { task -> task.task.fileUri == it.task.fileUri })
                                                    return@subscribe

                                                // The stub goes right after the first photo item, or
                                                // at the end if there is none. [Add, P0, P1] becomes
                                                // [Add, P0, Stub, P1].
                                                val indexOfLastPhotoItem = mList.indexOfFirst { it is PhotoItemViewModel }
                                                val stubPosition = if (indexOfLastPhotoItem >= 0) indexOfLastPhotoItem + 1 else mList.size

                                                mList.add(stubPosition, PhotoStubViewModel(it.task))
                                            }

                                            is TaskEvent.End -> {
                                                // An end event with no matching stub changes
                                                // nothing.
                                                val photoPosition = mList.indexOfFirst { stub -> stub is PhotoStubViewModel && stub.task.fileUri == it.task.fileUri }

                                                if (photoPosition >= 0) {
                                                    // A failed upload just drops its stub.
                                                    if (it.task.isError) {
                                                        mList.removeAt(photoPosition)
                                                    } else {
                                                        // The photo takes the number of photo items
                                                        // before the stub as its position.
                                                        val photo = gson.fromJson(it.task.resultSource, Photo::class.java)
                                                                .also { it.position = mList.take(photoPosition).count { item -> item is PhotoItemViewModel } }

                                                        // The finished photo takes over the stub's index, so
                                                        // the order of the other items stays as it was.
                                                        mList.setOrAdd(photoPosition, PhotoItemViewModel(photo, mOnPhotoLongClick, mOnPhotoClick))
                                                    }
                                                }
                                            }
                                        }
                                    }
                            } catch (e: Exception) {
                                // Exceptions are caught inside onNext, so a bad event is logged
                                // and the subscription keeps receiving broadcasts.
                                e.printStackTrace()
                            }
                        },
                        {

                        }
                )
    }

    /**
     * Every photo item shares the same long-click and click handlers.
     */
    private fun createPhotoItemViewModel(photo: Photo) = PhotoItemViewModel(photo, mOnPhotoLongClick, mOnPhotoClick)

    /**
     * Does nothing until the profile is known. The offset is the last entry's photo position plus
     * one, or from + 1 when the last entry is not a photo item. A last photo at position 14 gives
     * offset 15.
     */
    override fun load(from: Int) {
        mUser?.let {
            mCallRequestObservableEmitter?.onNext(
                    PhotoGetListRequestData(
                            uid = it.id,
                            limit = PhotoListConstants.ALBUM_PRELOAD_LIMIT,
                            offset = ((mList.last() as? PhotoItemViewModel)?.photo?.position ?: from) + 1)
            )
        }
    }

    /**
     * Disposes the broadcast, profile and request subscriptions before the base cleanup.
     */
    override fun onRecycle() {
        listOf(
                mStubSubscription,
                mOwnProfileSubscriber,
                mRequestCompositeDisposable)
                .safeDispose()
        super.onRecycle()
    }
}
