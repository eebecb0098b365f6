/*
 * Avatar item for profile editing whose label and click target depend on whether the profile has a
 * photo. updateUserInfo stores that state in mIsProfilePhotoEmpty, and its subscription switches
 * the label between the add-photo and change-photo strings. Clicks before the first updateUserInfo
 * do nothing. After that, an empty photo logs a statistic and opens the take-photo sheet inside
 * throttleAction, while an existing photo opens the photo list.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import androidx.databinding.ObservableField

import com.calredor.processor.GeneratedPhotoStatistics
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription

import io.reactivex.disposables.Disposable

class EditProfileAvatarItemViewModel(
        private val mFrom: String
) : OwnProfileAvatarItemBaseViewModel() {

    val text = ObservableField<String>()

    private val mIsProfilePhotoEmpty = ObservableField<Boolean>()

    private var mProfilePhotoStateSubscriber: Disposable?

    init {
        mProfilePhotoStateSubscriber = mIsProfilePhotoEmpty.likeRx()
                .shortSubscription {
                    text.set(if (it) getString(R.string.add_photo) else getString(R.string.change_photo))
                }
    }

    override fun updateUserInfo(profile: OwnProfile) {
        super.updateUserInfo(profile)
        // A null photo is what counts as empty, so both the label and the click branch follow this
        // flag.
        mIsProfilePhotoEmpty.set(profile.profile.photo == null)
    }

    fun onClick() {
        // Nothing to do until the profile photo state is known
        val isPhotoEmpty = mIsProfilePhotoEmpty.get() ?: return
        if (isPhotoEmpty) {
            throttleAction {
                GeneratedPhotoStatistics.sendAddPhotoClick(mFrom)
                useNavigator {
                    it.showProfileTakePhotoBS()
                }
            }
        } else {
            useNavigator {
                it.showProfilePhotos()
            }
        }
    }

    override fun onRecycle() {
        // The photo-state subscription is disposed before the base class does its own cleanup.
        listOf(mProfilePhotoStateSubscriber).safeDispose()
        super.onRecycle()
    }
}
