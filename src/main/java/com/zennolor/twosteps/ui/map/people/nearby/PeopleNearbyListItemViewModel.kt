/*
 * Wraps one nearby user for a list cell. The constructor copies the user's photo, placeholder,
 * online flag, name-and-age text and formatted distance into fields that the layout binds to, and
 * nothing here changes them later, so a changed user needs a new instance. A click opens that
 * user's profile through the navigator.
 */
package com.zennolor.twosteps.ui.map.people.nearby

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.api.responses.UserNearby
import com.zennolor.twosteps.ui.profile.ProfileSettings
import com.zennolor.twosteps.utils.extensions.getDistance
import com.zennolor.twosteps.utils.extensions.getNameAndAge
import com.zennolor.twosteps.utils.extensions.getPlaceholderRes
import com.zennolor.twosteps.utils.glide.CropSquareTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class PeopleNearbyListItemViewModel(private val mFrom: String, userNearby: UserNearby, ) :
    BaseViewModel() {

    val user = userNearby.profile

    val userPhoto = ObservableField<Photo>(user.photo)
    val type = arrayListOf<ITransformationType>(CropSquareTransformation())
    val placeholderRes = ObservableInt(user.getPlaceholderRes())
    val isOnline = user.state.online
    val nameAndAge = ObservableField(user.getNameAndAge())
    val distance = ObservableField(userNearby.distance.toLong().getDistance())

    fun onClick() {
        // The profile screen gets the same user object plus the origin string that was passed to
        // the constructor, so the caller decides what is reported as the source.
        useNavigator { it.showProfile(ProfileSettings(user = user, from = mFrom, place = 53L)) }
    }

}
