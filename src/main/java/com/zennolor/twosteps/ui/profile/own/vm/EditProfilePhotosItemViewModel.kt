/*
 * Drives a profile-editing card that shows a styled photo-count title, the newest photos in a
 * staggered grid and an add-photo tile. On construction it subscribes to the current user id and,
 * for each id, opens a database subscription for that user's stored OwnProfile. The stream starts
 * with the profile manager's current profile and passes a profile on only when its photo count
 * differs from the previous one. updateUserInfo then rebuilds the title, the notification flag and
 * the adapter list. onRecycle disposes the subscription, so no updates arrive after recycling.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.calredor.processor.GeneratedPhotoStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getInt
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.getSpan
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.sublistFromEnd
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.SpannableValue
import com.zennolor.twosteps.utils.spannable.ForegroundColorSpannable
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class EditProfilePhotosItemViewModel(private val mFrom: String) : BaseViewModel() {

    val title = ObservableField<CharSequence>()
    val managerBuilder = RecyclerLayoutManagerBuilder.StaggeredGrid(R.integer.profile_screen_photos_in_row.getInt(), StaggeredGridLayoutManager.VERTICAL)

    val isNotificationVisible = ObservableBoolean()
    /**
     * A single instance of the add-photo tile is kept and appended again at the end of the list on
     * every update, so its click handler is never recreated.
     */
    private val mAddPhotoView = AddPhotoViewModel {
        throttleAction {
            GeneratedPhotoStatistics.sendAddPhotoClick(mFrom)
            useNavigator { it.showProfileTakePhotoBS() }
        }
    }

    private val mList = ObservableArrayList<BaseViewModel>().apply { add(mAddPhotoView) }

    /**
     * Because the adapter is built on the observable mList, the clear and addAll calls in
     * updateUserInfo reach the grid without an explicit notify.
     */
    val adapter = LastAdapter(mList, 9)
            .map<AddPhotoViewModel>(Type<ViewDataBinding>(R.layout.add_photo_new))
            .map<PhotoItemNewViewModel>(Type<ViewDataBinding>(R.layout.photo_item_new))

    private var mOwnProfileSubscriber: Disposable? = null

    init {
        // Watches the stored own profile of the current user and refreshes only when the photo count changes
        mOwnProfileSubscriber = subscribeUserId()
                .flatMap { id ->
                    val profileObservable: Observable<OwnProfile> = Observable.create {
                        // The database subscription is created on the database handler, so the
                        // emitter's cancellable is registered only after that posted block has
                        // run.
                        getDbHandler().post {
                            val dataSubscription = getDb()
                                    .subscribe(OwnProfile::class.java)
                                    .transform { getDb().boxFor(OwnProfile::class.java).get(id) }
                                    .observer { p -> if (p != null && !it.isDisposed) it.onNext(p) }
                            it.setCancellable { dataSubscription.cancel() }
                        }
                    }
                    profileObservable
                }
                .startWith(App.appComponent.lifelongInstance().ownProfileManager.ownProfile)
                .distinctUntilChanged { t1, t2 -> t1.photos.items.size == t2.photos.items.size }
                .applySchedulers()
                .shortSubscription { updateUserInfo(it) }
    }

    override fun onRecycle() {
        super.onRecycle()
        // The null-safe call keeps this from failing when no subscription is held.
        mOwnProfileSubscriber?.dispose()
    }

    fun updateUserInfo(profile: OwnProfile) {
        title.set(getTitleText(profile))
        // For example, two photos set the flag to true, and three or more set it to false.
        isNotificationVisible.set(profile.photos.items.size < 3)

        // Shows the last three photos followed by the "add photo" item
        mList.clear()
        mList.addAll(arrayListOf<BaseViewModel>().apply {
            addAll(profile.photos.items.sublistFromEnd(3).map { PhotoItemNewViewModel(it) })
            add(mAddPhotoView)
        })
    }

    private fun getTitleText(p: OwnProfile) = arrayListOf(
            SpannableValue(
                    R.string.my_photos.getString(),
                    arrayListOf(ForegroundColorSpannable(R.color.primary_text_color.getColor()))
            ),
            SpannableValue(
                    " " + p.photos.items.size + "/" + (App.appComponent.lifelongInstance().appOptionsManager.appOptions?.maxNumberOfPhotos
                            ?: 50),
                    arrayListOf(ForegroundColorSpannable(R.color.secondary_text_color.getColor()))
            )
    ).getSpan()
}
