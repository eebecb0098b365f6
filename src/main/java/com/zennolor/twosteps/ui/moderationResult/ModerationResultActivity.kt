/*
 * Shows the outcome of a photo moderation event passed in through the launch intent. createIntent
 * parcels the event under PHOTO_MODERATION_RESULT_EXTRA, and the activity reads it back lazily. On
 * creation it binds a PhotoModerationResultViewModel to the layout and reports an accepted or
 * unaccepted screen statistic based on the event's result flag. The view model is released in
 * onDestroy.
 */
package com.zennolor.twosteps.ui.moderationResult

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.calredor.processor.GeneratedPhotoStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.PhotoModeratedEvent
import com.zennolor.twosteps.databinding.PhotoModerationResultBinding
import com.zennolor.twosteps.navigation.NavigationContextActivity
import com.zennolor.twosteps.utils.activity.createFinisher

class ModerationResultActivity : NavigationContextActivity() {

    companion object {
        const val PHOTO_MODERATION_RESULT_EXTRA = "PhotoModerationResultDialog.Extra.Settings"

        fun createIntent(settings: PhotoModeratedEvent) = Intent(App.appComponent.appContext(), ModerationResultActivity::class.java).apply {
            putExtra(PHOTO_MODERATION_RESULT_EXTRA, settings)
        }
    }

    /**
     * Null when the intent carries no event; every check below treats a missing event the same as
     * a rejected one.
     */
    private val mSettings: PhotoModeratedEvent? by lazy {
        intent?.getParcelableExtra<PhotoModeratedEvent>(PHOTO_MODERATION_RESULT_EXTRA)
    }

    private val mViewModel: PhotoModerationResultViewModel by lazy {
        // getScreenName() becomes the view model's mFrom, which it later reports with the
        // add-more-photo click statistic.
        PhotoModerationResultViewModel(mSettings, createFinisher().get(), getScreenName())
    }

    override fun getScreenName(): String {
        return if (mSettings != null && mSettings!!.result) "ACCEPTED_PHOTO" else "UNACCEPTED_PHOTO"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<PhotoModerationResultBinding>(this, R.layout.photo_moderation_result)
            .apply {
                viewModel = mViewModel
            }

        if (mSettings != null && mSettings!!.result) {
            // If the event is missing, the safe call yields null and toString() turns it into the
            // text "null" rather than throwing.
            GeneratedPhotoStatistics.sendAcceptedPhotoScreen(mSettings?.from, mSettings?.decisionCode.toString())
        } else {
            GeneratedPhotoStatistics.sendUnacceptedPhotoScreen(mSettings?.from, mSettings?.decisionCode.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }
}
