/*
 * Binds one avatar of the mutual likes strip. The photo, placeholder, circle crop and formatted
 * name are read once from the item's profile, and isUnread starts from the item's unread flag.
 * Clicks and long clicks hand the profile back to the caller's callbacks, which decide what
 * follows.
 */
package com.zennolor.twosteps.ui.dialogs.viewModels

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.MutualGetListItem
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.extensions.getFormattedName
import com.zennolor.twosteps.utils.extensions.getPlaceholderRes
import com.zennolor.twosteps.utils.glide.CircleTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

/**
 * One avatar in the mutual likes strip. An unread mutual shows the unread mark until it is read.
 */
class MutualItemViewModel(
    from: String,
    val data: MutualGetListItem,
    private val clickCallback: (user: IBaseUser, unreadState: Boolean?, feedId: Int) -> Unit,
    private val longClickCallback: (user: IBaseUser) -> Unit
) : BaseViewModel() {

    val userPhoto = ObservableField<Photo>(data.profile.photo)
    val placeholderRes = ObservableInt(data.profile.getPlaceholderRes())
    val transformations: ArrayList<ITransformationType> = arrayListOf(CircleTransformation())
    val name = ObservableField(data.profile.getFormattedName())
    val border = ObservableField<Drawable>()
    val isUnread = ObservableField<Boolean>(data.unread)

    /**
     * Reads and writes isUnread, so a caller that sets it changes the bound unread mark; the value
     * may be null.
     */
    var unreadState: Boolean?
        get() = isUnread.get()
        set(value) = isUnread.set(value)

    /**
     * Runs through throttleAction and passes the current unreadState, which may since differ from
     * data.unread, together with the feed id.
     */
    fun onAvatarClick() {
        throttleAction {
            clickCallback(data.profile, unreadState, data.feedId)
        }
    }

    fun onLongClick(): Boolean {
        longClickCallback(data.profile)
        // Returning true marks the long click as consumed.
        return true
    }
}
