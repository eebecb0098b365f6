/*
 * Holds the display state for the moderation result screen, derived once at construction from an
 * optional PhotoModeratedEvent. A missing event is treated as a failure with empty title and
 * description. Click handlers close the screen through the optional finisher. The add-photo
 * handler branches on isSuccess: on success it logs a statistic and opens the own profile through
 * the navigator, otherwise it falls back to the inherited addPhoto flow.
 */
package com.zennolor.twosteps.ui.moderationResult

import androidx.databinding.ObservableInt
import com.calredor.processor.GeneratedPhotoStatistics
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.Links
import com.zennolor.twosteps.api.responses.PhotoModeratedEvent
import com.zennolor.twosteps.config.TabNavigation
import com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoBaseViewModel
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.glide.CropTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.glide.RoundedCornersTransformation

class PhotoModerationResultViewModel(settings: PhotoModeratedEvent?, private val mFinisher: IActivityFinisher?,
                                     private val mFrom: String) : AddPhotoBaseViewModel(mFrom) {

    val statusIcon: Int = if (settings != null && settings.result) R.drawable.ic_success else R.drawable.ic_fail

    /**
     * Pixel sizes come from dimension resources truncated by toInt(), so 120.6 becomes 120.
     */
    val transformations: ArrayList<ITransformationType> = arrayListOf(
        CropTransformation(R.dimen.moderation_result_photo_width.getDimen().toInt(),
            R.dimen.moderation_result_photo_height.getDimen().toInt()), RoundedCornersTransformation(R.dimen.moderation_result_photo_corners_radius.getDimen().toInt()))

    val isSuccess = settings != null && settings.result

    val placeholderRes = ObservableInt(0)

    val links: Links? = settings?.photoLinks

    val title: String = settings?.decisionTitle ?: ""

    val description: String = settings?.decisionText ?: ""

    fun onStartDateClick() {
        mFinisher?.finish()
        dispatch(TabNavigation.ShowDating())
    }

    fun onAddLaterClick() {
        mFinisher?.finish()
    }

    /**
     * On failure the screen stays open, because addPhoto is called without finishing.
     */
    fun onAddPhotoClick() {
        if (isSuccess)
            useNavigator {
                GeneratedPhotoStatistics.sendAddMorePhotoClick(mFrom)
                it.showOwnProfile()
                mFinisher?.finish()
            }
        else addPhoto()
    }
}
