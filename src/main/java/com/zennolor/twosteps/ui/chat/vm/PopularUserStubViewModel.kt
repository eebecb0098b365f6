/*
 * Placeholder for a popular user that offers a VIP purchase, with title, description and avatar
 * placeholder all chosen by whether the user's sex is a man.
 */
package com.zennolor.twosteps.ui.chat.vm

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.ui.chat.vm.items.IChatStateItem
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isMan
import com.zennolor.twosteps.utils.glide.CircleTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class PopularUserStubViewModel(
    user: IBaseUser
) : BaseViewModel(),
    IChatStateItem {
    override val isStubItem: Boolean = true

    /**
     * A man's first name is formatted into popular_man_title; whenever isMan is false,
     * popular_girl_title is used instead.
     */
    val title: String = getString(
        if (user.sex.isMan()) R.string.popular_man_title else R.string.popular_girl_title
    ).format(user.firstName)

    val description: String = getString(
        if (user.sex.isMan()) R.string.popular_man_description else R.string.popular_girl_description
    )

    val photo: Photo? = user.photo

    val transformation =
        arrayListOf<ITransformationType>(CircleTransformation())

    /**
     * A plain Int, unlike the base stub's ObservableInt, so it is fixed at construction.
     */
    val placeholderResId = if (user.sex.isMan()) {
        R.drawable.avatar_placeholder_man
    } else {
        R.drawable.avatar_placeholder_woman
    }

    /**
     * Opens the VIP purchase screen, passing the constant "POPULAR_USER".
     */
    fun onGetVipClicked() {
        useNavigator { it.showPurchaseVip("POPULAR_USER") }
    }
}
