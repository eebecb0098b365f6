/*
 * Holds the bindable avatar, placeholder, title and subtitle for a toolbar about a user.
 * Construction fills them through setUser, then swaps in createFakePhoto's result for a banned or
 * deleted user. The online-status overlay in transformations is decided once, from the
 * constructor's user.
 */
package com.zennolor.twosteps.utils.viewModels

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.extensions.createFakePhoto
import com.zennolor.twosteps.utils.extensions.getPlaceholderRes
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.glide.CircleTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.glide.OnlineStatusTransformation

class ToolbarAvatarViewModel(
    user: IBaseUser?,
    val onUpClick: () -> Unit,
    val onAvatarClick: () -> Unit = { }
) : BaseViewModel() {

    val photo = ObservableField<Photo>()
    val placeholderRes = ObservableInt()
    // The circle crop is always applied. The online overlay is added only if the initial user is
    // online, and later setUser calls never change the list.
    val transformations = arrayListOf<ITransformationType>(CircleTransformation())
        .apply {
            if (user?.state?.online == true)
                add(OnlineStatusTransformation())
        }

    val title = ObservableField<String>()
    val subTitle = ObservableField<String>()

    init {
        setUser(user)

        // Runs after setUser so that the fake photo overrides the user's real one.
        val fakePhoto =
            if (user?.banned == true || user?.deleted == true) createFakePhoto()
            else null

        fakePhoto?.run { photo.set(this) }
    }

    fun setUser(user: IBaseUser?) {
        // A null user leaves every field unchanged.
        user?.run {
            this@ToolbarAvatarViewModel.photo.set(this.photo)
            placeholderRes.set(this.getPlaceholderRes())

            title.set(String.format(getString(R.string.toolbar_name_age), this.firstName, this.age))
            subTitle.set(this.city.name)
        }
    }
}
