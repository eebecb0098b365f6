/*
 * Open base for chat placeholder screens that builds display texts and avatar settings from a user
 * once, at construction; subclasses override the texts.
 */
package com.zennolor.twosteps.ui.chat.vm

import androidx.databinding.ObservableInt

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.extensions.getPlaceholderRes
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isWoman
import com.zennolor.twosteps.utils.glide.CircleTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

open class BaseChatStubViewModel(user: IBaseUser) : BaseViewModel() {
    /**
     * A subclass override gets its own backing field, but these base initializers still run, so
     * getString is called here for every subclass too.
     */
    open val stubTitle: String = getString(R.string.user_want_to_text).format(user.firstName)
    open val stubMessage: String = getString(
        if (user.isWoman()) R.string.write_to_her_right_now else R.string.write_to_him_right_now
    )
    val photo: Photo? = user.photo
    val placeholderRes = ObservableInt(user.sex.getPlaceholderRes())
    val transformations = arrayListOf<ITransformationType>(CircleTransformation())
}
