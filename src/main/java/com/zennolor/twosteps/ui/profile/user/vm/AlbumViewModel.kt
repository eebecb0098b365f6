/*
 * Backs a paged photo album for one profile. The list starts with the profile's loaded photos
 * followed by empty placeholders up to the total count. After onBind, each PreloadPhoto bus event
 * pushes a request through the emitter, and each response writes its photos into place. onRecycle
 * disconnects the bus and disposes the subscription. Page selection reports a one-based counter.
 */
package com.zennolor.twosteps.ui.profile.user.vm

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.viewpager.widget.ViewPager
import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.requests.PhotoGetListRequestData
import com.zennolor.twosteps.api.responses.IProfile
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.ui.imageSwitcher.ImageLoader
import com.zennolor.twosteps.ui.imageSwitcher.PreloadPhoto
import com.zennolor.twosteps.utils.constants.PhotoListConstants
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.safeArrayListGet
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlbumViewModel(
        private val mUser: IProfile,
        val onCounterChanged: (Int) -> Unit,
        private val state: Bundle
)
    : BaseViewModel(), ViewPager.OnPageChangeListener {

    companion object {
        const val CURRENT_PAGE = "AlbumViewModel.Extra"
    }

    private var mCallRequestObservableEmitter: ObservableEmitter<PhotoGetListRequestData>? = null
    /**
     * The emitter is captured only when onBind subscribes to this observable. Until then,
     * onMessageEvent's null-safe call drops requests.
     */
    private val mCallRequestObservable = Observable.create<PhotoGetListRequestData> {
        mCallRequestObservableEmitter = it
    }

    private val mApi by lazy { App.appComponent.apiObservable() }

    private var mRequestsDisposable: Disposable? = null

    val albumData: ObservableField<ArrayList<Photo>>
    val recyclerStateSaver: ImageLoader.RecyclerStateSaver
    val isNeedPreloadOnStart = ObservableBoolean(false)

    init {
        // For example, 3 loaded items and a count of 10 give 3 photos followed by 7 placeholders.
        albumData = ObservableField(ArrayList<Photo>().also {
            it.addAll(mUser.photos.items)
            // empty placeholders for photos that are not loaded yet
            mUser.photos.items.size.until(mUser.photos.count).forEach { _ ->
                it.add(Photo())
            }
        })

        recyclerStateSaver = object : ImageLoader.RecyclerStateSaver {
            override fun save(pageForSave: Int) {
                state.putInt(CURRENT_PAGE, pageForSave)
            }

            override fun restore(): Int = state.getInt(CURRENT_PAGE)
        }

        // The counter starts at 1, which is page position 0 plus one.
        onCounterChanged(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PreloadPhoto) {
        mCallRequestObservableEmitter?.onNext(
                PhotoGetListRequestData(
                        mUser.profile.userId,
                        PhotoListConstants.ALBUM_PRELOAD_LIMIT,
                        event.position
                )
        )
    }

    override fun onRecycle() {
        disconnectBus()
        mRequestsDisposable.safeDispose()
    }

    override fun onBind() {
        connectBus()
        // distinct() suppresses any request equal to one already emitted during this subscription,
        // so repeated preload events do not refetch.
        mRequestsDisposable = mCallRequestObservable.distinct().combineRequestAndResponse { request -> mApi.flatMap { it.callPhotoGetList(request) } }
                .subscribe {
                    it.first.items.forEach { photo ->
                        albumData.safeArrayListGet().let { data ->
                            if (data.lastIndex >= photo.position)
                                // A photo whose position falls inside the list replaces what is
                                // there. Otherwise it is appended, so position 12 in a 10-item
                                // list lands at index 10.
                                data[photo.position] = photo
                            else
                                data.add(photo)
                        }
                    }
                    // The list is mutated in place, so observers are told explicitly here.
                    albumData.notifyChange()
                }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        onCounterChanged(position + 1)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
