package com.zennolor.twosteps.ui.dialogs.viewModels

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.DialogItem
import com.zennolor.twosteps.api.responses.DialogMessage
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.IMessage
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.ui.chat.ChatSettings
import com.zennolor.twosteps.ui.profile.ProfileSettings
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getFormattedName
import com.zennolor.twosteps.utils.extensions.getPlaceholderRes
import com.zennolor.twosteps.utils.extensions.getRelativeCreatedDate
import com.zennolor.twosteps.utils.glide.CircleTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

/**
 * One row of the dialogs list: the other user's avatar, name and online flag, and the last
 * message with its time. An unread dialog shows its text in bold and in the primary color.
 */
class DialogItemViewModel(
    private val mFrom: String,
    val data: DialogItem,
    private val mOnLongClick: (IBaseUser) -> Unit,
    private val mOnClick: (ChatSettings) -> Unit
) : BaseViewModel() {

    private val mUser: IBaseUser = data.message.profile

    val userPhoto = ObservableField<Photo>(mUser.photo)
    val placeholderRes = ObservableInt(mUser.getPlaceholderRes())
    val transformations: ArrayList<ITransformationType> = arrayListOf(CircleTransformation())
    val name = ObservableField(mUser.getFormattedName())
    val counterVisibility = ObservableInt(if (mUser.state?.online == true) View.VISIBLE else View.GONE)

    val text = ObservableField<String>()
    val dialogTime = ObservableField<String>()
    // No icon before the text: the binding adapter takes a drawable, so an empty one stands for none
    val dialogMessageIcon = ObservableField<Drawable>(ColorDrawable(Color.TRANSPARENT))
    val dialogMessageStyle = ObservableInt(Typeface.NORMAL)
    val dialogTextColor = ObservableInt()

    init {
        updatePreview(data.message)
        setReadStatus(data.unreadCount != 0 || data.message.unread && data.message.target == DialogMessage.FEED_INBOX)
    }

    /**
     * Shows the given message as the dialog's last one.
     */
    fun updatePreview(message: IMessage) {
        text.set(message.text ?: "")
        // created is in seconds
        dialogTime.set((message.created * 1000).getRelativeCreatedDate())
    }

    fun setReadStatus(isUnread: Boolean) {
        dialogMessageStyle.set(if (isUnread) Typeface.BOLD else Typeface.NORMAL)
        dialogTextColor.set((if (isUnread) R.color.primary_text_color else R.color.secondary_text_color).getColor())
    }

    fun onMessageClick() {
        mOnClick(ChatSettings(mUser))
    }

    fun onAvatarClick() {
        throttleAction {
            useNavigator { it.showProfile(ProfileSettings(mUser, from = mFrom)) }
        }
    }

    fun onLongClick(): Boolean {
        mOnLongClick(mUser)
        return true
    }
}
