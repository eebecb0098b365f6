/*
 * Backs one user card in the dating feed by exposing the user's photo, a transparent placeholder,
 * an error image and a square crop for binding, plus two stamp alpha values that start at zero.
 * update swaps in a new user, and each click handler runs inside the delegated throttleAction.
 * Like and dislike post a CardManualSwipeEvent instead of acting on the card directly, and the
 * chat button opens a chat with the current user.
 */
package com.zennolor.twosteps.ui.dating.vm

import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.calredor.processor.GeneratedChatStatistics
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.ui.chat.ChatSettings
import com.zennolor.twosteps.ui.dating.CardManualSwipeEvent
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.glide.CropSquareTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.rx.IThrottleActionComponent
import com.zennolor.twosteps.utils.rx.ThrottleActionComponent
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.IViewModel

class CardDatingUserViewModel(private var mUser: IBaseUser) : BaseViewModel(), IViewModel<IBaseUser>, IThrottleActionComponent by ThrottleActionComponent() {

    val placeholderRes = ObservableInt(android.R.color.transparent)
    val errorRes = ObservableInt(R.drawable.album_no_photo)
    val photo = ObservableField<Photo>()
    val transformation: ArrayList<ITransformationType> = arrayListOf(CropSquareTransformation())
    val likeStampAlpha = ObservableFloat(0f)
    val skipStampAlpha = ObservableFloat(0f)

    /**
     * mUser is replaced along with the photo, so a later chat click opens the user passed in last,
     * not the one given to the constructor.
     */
    override fun update(data: IBaseUser) {
        mUser = data
        photo.set(data.photo)
    }

    fun onChatClick() {
        throttleAction {
            useNavigator {
                // The dialog-open statistic is sent inside the navigator block, right before the
                // chat screen is shown.
                GeneratedChatStatistics.sendDialogOpen("SEARCH")
                it.showChat(ChatSettings(
                        mUser,
                        27L)) } }
    }

    fun onLikeClick() {
        throttleAction {
            // Like posts code 2, dislike posts 1, and the promo card's close also posts 1.
            CardManualSwipeEvent(2).dispatch()
        }
    }

    fun onDislikeClick() {
        throttleAction {
            CardManualSwipeEvent(1).dispatch()
        }
    }

}
