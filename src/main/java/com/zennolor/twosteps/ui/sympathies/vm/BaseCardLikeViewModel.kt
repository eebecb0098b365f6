/*
 * Holds the bindable state of one like card, all built from one Like: the liker's photo and its
 * transformation list, two stamp alphas, a profile panel and an unlock-button view model. The
 * panel is refreshed at construction and on each update, which copies only the new profile into
 * the held Like. The unlock buttons stay tied to the first feed id. Binding reaches only the
 * panel, while recycling reaches both child view models.
 */
package com.zennolor.twosteps.ui.sympathies.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.Like
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.IViewModel
import com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel

open class BaseCardLikeViewModel(
    mFrom: String,
    private val data: Like, // profile in data can be changed, but not like
    val backgroundAlpha: Float = 1f,
    mTransformationsList: ArrayList<ITransformationType>,
    mIsPhotosCountVisible: Boolean,
    mIsLikeButtonEnabled: Boolean = true,
    mIsSkipButtonEnabled: Boolean = true,
    mFinisher: IActivityFinisher?
): BaseViewModel(), IViewModel<Like> {

    val profilePanelViewModel = ProfilePanelViewModel(
        data.profile.userId,
        2L,
        mFrom,
        mIsLikeButtonEnabled,
        mIsSkipButtonEnabled,
        mFinisher
    )

    /**
     * Built once from the constructor's feed id; update never rebuilds it, so a later Like's feed
     * id is ignored.
     */
    val unlockButtonsViewModel = LikeCardUnlockButtonsViewModel(
        mFeedLike = data.feedId,
        mFrom = mFrom
    )

    val placeholderRes = ObservableInt(android.R.color.transparent)
    val errorRes = ObservableInt(R.drawable.album_no_photo)

    val photo = ObservableField<Photo>(data.profile.photo)

    val transformation = ObservableField<ArrayList<ITransformationType>>(mTransformationsList)

    /**
     * Both stamps start fully transparent, and nothing in this class changes them.
     */
    val likeStampAlpha = ObservableFloat(0f)
    val skipStampAlpha = ObservableFloat(0f)

    val isPhotosCountVisible = ObservableBoolean(mIsPhotosCountVisible)

    /**
     * Runs after the property initialisers above, so profilePanelViewModel already exists when it
     * is refreshed.
     */
    init {
        updateProfilePanelViewModel()
    }

    /**
     * Only the panel is bound here; unlockButtonsViewModel gets no onBind call.
     */
    override fun onBind() {
        profilePanelViewModel.onBind()
    }

    override fun onRecycle() {
        super.onRecycle()
        profilePanelViewModel.onRecycle()
        unlockButtonsViewModel.onRecycle()
    }

    /**
     * The parameter shadows the field, hence this.data. The write mutates the Like passed to the
     * constructor, so its other holders also see the new profile.
     */
    override fun update(data: Like) {
        this.data.profile = data.profile
        updateProfilePanelViewModel()
        photo.set(data.profile.photo)
    }

    /**
     * Sets the like and skip controls visible every time, whatever the panel's update left them
     * as.
     */
    private fun updateProfilePanelViewModel() {
        profilePanelViewModel.apply {
            update(data.profile.userId)
            likeVisibility.set(View.VISIBLE)
            skipVisibility.set(View.VISIBLE)
        }
    }

}
