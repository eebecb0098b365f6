/*
 * Backs a prompt offering a VIP purchase. It shows the user's photo cropped to a circle, or a
 * placeholder chosen by sex. A button click asks the navigator to open the purchase screen with
 * mFrom, then calls dismiss.
 */
package com.zennolor.twosteps.ui.chat.vm.stubs

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.utils.extensions.isMan
import com.zennolor.twosteps.utils.glide.CircleTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class NoMutualViewModel(
        private val mFrom: String,
        mUser: IBaseUser?,
        val dismiss: () -> Unit
) : BaseViewModel() {

    val photo = mUser?.photo

    val transformation = arrayListOf<ITransformationType>(CircleTransformation())

    /**
     * A null user falls back to the woman placeholder.
     */
    val placeholderResId = if (mUser != null && mUser.sex.isMan()) {
        R.drawable.avatar_placeholder_man
    } else {
        R.drawable.avatar_placeholder_woman
    }

    fun onButtonClick() {
        useNavigator {
            it.showPurchaseVip(mFrom)
        }

        // Runs after the navigation request whether or not a navigator was available.
        dismiss.invoke()
    }
}
