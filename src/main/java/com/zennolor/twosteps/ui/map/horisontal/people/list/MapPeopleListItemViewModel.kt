/*
 * Holds the display data for one person in the horizontal map list. Each bindable field is filled
 * once from the UserNearby passed in and is not refreshed afterwards, and onClick opens that
 * person's profile through the navigator.
 */
package com.zennolor.twosteps.ui.map.horisontal.people.list

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.api.responses.UserNearby
import com.zennolor.twosteps.api.responses.UserProfile
import com.zennolor.twosteps.ui.profile.ProfileSettings
import com.zennolor.twosteps.utils.extensions.getDistance
import com.zennolor.twosteps.utils.extensions.getPlaceholderRes
import com.zennolor.twosteps.utils.glide.CropSquareTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.glide.RoundedCornersTransformation
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class MapPeopleListItemViewModel(private val mFrom: String, userNearby: UserNearby) : BaseViewModel() {
    private val mUser: UserProfile = userNearby.profile

    val userPhoto = ObservableField<Photo>(mUser.photo)
    /**
     * Crop-to-square is listed before rounded corners.
     */
    val type = arrayListOf<ITransformationType>(CropSquareTransformation(), RoundedCornersTransformation())
    val placeholderRes = ObservableInt(mUser.getPlaceholderRes())
    /**
     * Holds the first name only; nothing here adds the age.
     */
    val nameAndAge = ObservableField<String>(mUser.firstName)
    /**
     * The raw distance is converted to Long before getDistance formats it into text.
     */
    val distance = ObservableField<String>(userNearby.distance.toLong().getDistance())

    fun onClick() {
        useNavigator {
            // The profile opens without its buttons, whatever screen this list is on.
            it.showProfile(ProfileSettings(
                    mUser,
                    showButtons = false,
                    from = "BUBBLE",
                    place = 52L))
        }
    }
}
