/*
 * Holds the display state of an incoming gift row. The model is delegated to ChatItem, and
 * observables supply the divider, avatar, background, placeholder and gift image link. A long
 * press calls showChatMenu, and isLastItem is asked at that moment whether this gift is the final
 * item.
 */
package com.zennolor.twosteps.ui.chat.vm.items

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.DialogMessage
import com.zennolor.twosteps.ui.chat.IChatItemViewModelsEvents
import com.zennolor.twosteps.utils.extensions.getCreationDay
import com.zennolor.twosteps.utils.glide.CircleTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class InGiftViewModel(
    model: DialogMessage,
    val chatInterface: IChatItemViewModelsEvents,
    val isLastItem: () -> Boolean
): BaseViewModel(), IChatItem by ChatItem(model), IChatStateItem, IChatDividerAndAvatar, IChatBackground, View.OnLongClickListener {

    override var isStubItem: Boolean = false
        private set
    override val isDividerVisible = ObservableBoolean(false)
    /**
     * Taken from the message's creation day once, at construction.
     */
    override val dividerText = ObservableField(model.getCreationDay())
    override val isAvatarVisible = ObservableBoolean(false)
    override val background = ObservableInt(R.drawable.chat_bubble_in_single)
    val transformations = arrayListOf<ITransformationType>(CircleTransformation())
    /**
     * Starts at resource id 0, meaning no placeholder drawable until something assigns one.
     */
    val placeholderRes = ObservableInt(0)
    /**
     * Falls back to an empty string when the message carries no gift.
     */
    val link = ObservableField(model.gift?.link ?: "")

    override fun onLongClick(v: View?): Boolean {
        showChatMenu(isLastItem.invoke())
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true
    }
}
