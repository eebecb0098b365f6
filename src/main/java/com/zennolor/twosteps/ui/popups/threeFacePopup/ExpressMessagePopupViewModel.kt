/*
 * Builds the state for a popup showing up to three user photos with a title, description and
 * button, plus gender-matched circle placeholders and a circle transform for image loading. The
 * green button opens the VIP purchase screen and then closes the popup through the callback passed
 * in by the host.
 */
package com.zennolor.twosteps.ui.popups.threeFacePopup

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.extensions.isWoMan
import com.zennolor.twosteps.utils.glide.CircleTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class ExpressMessagePopupViewModel (

    val muzzleList: ArrayList<Photo> = ArrayList(),
    val title: String = "",
    val description: String = "",
    val buttonText: String = "",
    val dialogDissmiss: () -> Unit

) : BaseViewModel() {

    /**
     * getOrNull yields null for each slot beyond the list size, so an empty default list leaves
     * all three photos null.
     */
    val firstMuzzle = muzzleList.getOrNull(0)
    val secondMuzzle = muzzleList.getOrNull(1)
    val thirdMuzzle = muzzleList.getOrNull(2)

    // Placeholders follow the sex the own profile is looking for
    private val isNeedWoman by lazy { App.appComponent.lifelongInstance().ownProfileManager.ownProfile?.dating?.sex?.isWoMan() == true }

    /**
     * With no own profile or no dating sex, isNeedWoman is false and the man drawables are used.
     */
    val firstMuzzlePlaceholder = if (isNeedWoman) R.drawable.circle_woman_1 else R.drawable.circle_man_1
    val secondMuzzlePlaceholder = if (isNeedWoman) R.drawable.circle_woman_2 else R.drawable.circle_man_2
    val thirdMuzzlePlaceholder = if (isNeedWoman) R.drawable.circle_woman_3 else R.drawable.circle_man_3

    val type = arrayListOf<ITransformationType>(CircleTransformation())

    fun onGreenButtonClick() {
        // Navigation runs before the dismiss callback.
        useNavigator { it.showPurchaseVip("EXPRESS_MESSAGES") }
        dialogDissmiss()
    }
}
