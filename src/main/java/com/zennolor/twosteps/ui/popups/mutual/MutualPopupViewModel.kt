/*
 * Supplies the data-bound content of the popup: both users' photos, image transformations,
 * animators, and the texts chosen by params.type. For FREE_MESSAGE, the constructor also stores a
 * settings record that marks the free-chat popup as shown for the current user. navigateToChat
 * opens the chat with the popup's user, then dismisses the dialog through the closer.
 */
package com.zennolor.twosteps.ui.popups.mutual

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.FreeCoinsPopupsSettings
import com.zennolor.twosteps.config.freeCoinsPopupsSettings
import com.zennolor.twosteps.ui.chat.ChatSettings
import com.zennolor.twosteps.ui.popups.IDialogCloser
import com.zennolor.twosteps.ui.popups.mutual.MutualPopupParams.Companion.FREE_MESSAGE
import com.zennolor.twosteps.ui.popups.mutual.MutualPopupParams.Companion.MUTUAL
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isMan
import com.zennolor.twosteps.utils.glide.CropTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.glide.RoundedCornersTransformation
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class MutualPopupViewModel(val params: MutualPopupParams, val dialogCloser: IDialogCloser) : BaseViewModel() {

    val mutualUserPhoto = params.user?.photo
    val userPhoto = App.appComponent.lifelongInstance().ownProfileManager.getOwnProfile()?.profile?.photo
    val title: String
    val buttonText: String

    val description: String
    /**
     * Photo cards are cropped to the card width and height dimens, then given rounded corners from
     * the radius and margin dimens.
     */
    val type = arrayListOf<ITransformationType>(
            CropTransformation(R.dimen.mutual_popup_photo_card_width.getDimen().toInt(), R.dimen.mutual_popup_photo_card_height.getDimen().toInt()),
            RoundedCornersTransformation(R.dimen.mutual_popup_photos_radius.getDimen().toInt(), R.dimen.mutual_popup_photo_card_margin.getDimen().toInt())
        )
    val placeholderRes = R.mipmap.card_placeholder
    val animatorRight = R.animator.right_photo_card_animation
    val animatorLeft = R.animator.left_photo_card_animation

    init {
        title = getTitle(params)
        buttonText = getButtonText(params)
        // The template is formatted with the user's first name with its first letter upper-cased,
        // or with an empty string when there is no user or no name.
        description = String.format(getDescriptionTemplate(params), params.user?.firstName?.capitalize() ?: "")
        if (params.type == FREE_MESSAGE) {
            // When nothing is stored, a default-constructed settings object provides the
            // isFcipShown value that is carried over.
            val settings = freeCoinsPopupsSettings ?: FreeCoinsPopupsSettings()
            val userId = getCurrentUserId()
            // Keeps the stored FCIP flag and marks the free-chat popup as shown
            FreeCoinsPopupsSettings(0L, settings.isFcipShown, true).apply{
                // Without a current user id nothing is written. Otherwise the record takes that id
                // before it is put into its ObjectBox box.
                if (userId != null) {
                    setNewId(userId.toLong())
                    getDb().boxFor(FreeCoinsPopupsSettings::class.java).put(this)
                }
            }
        }
    }

    fun navigateToChat(){
        (params.user)?.apply {
            useNavigator {
                // Only the second ChatSettings argument differs between the free-chat and mutual
                // cases.
                it.showChat(ChatSettings(this, if (params.type == FREE_MESSAGE) 49L else 55L))
            }
        }

        dialogCloser.dismiss()
    }

    private fun getTitle(params: MutualPopupParams): String{
        // Any type other than MUTUAL gets the free-chat strings, here and in getButtonText.
        return (if (params.type == MUTUAL) R.string.mutual_sympathy else R.string.free_chat_title).getString()
    }

    private fun getButtonText(params: MutualPopupParams): String{
        return (if (params.type == MUTUAL) R.string.navigate_to_chat else R.string.free_chat_button).getString()
    }

    private fun getDescriptionTemplate(params: MutualPopupParams): String{
        return (
            when {
                params.type == MUTUAL -> R.string.mutual_description
                params.user?.isMan() == true -> R.string.free_chat_description_male
                else -> R.string.free_chat_description
            }
        ).getString()
    }
}
