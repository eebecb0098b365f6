/*
 * Holds the display state of an incoming text row. The model is delegated to ChatItem, and
 * observables supply the divider, avatar and background. A long press opens the chat menu through
 * showChatMenu, and the isLastItem callback is read when the press happens. The text is captured
 * from the message when the view model is created.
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

class InMessageViewModel(
    model: DialogMessage,
    val chatInterface: IChatItemViewModelsEvents,
    val isLastItem: () -> Boolean
): BaseViewModel(), IChatItem by ChatItem(model), IChatStateItem, IChatDividerAndAvatar, IChatBackground, View.OnLongClickListener {

    override var isStubItem = false
        private set
    override val isDividerVisible = ObservableBoolean(false)
    override val dividerText = ObservableField(model.getCreationDay())
    override val isAvatarVisible = ObservableBoolean(false)
    override val background = ObservableInt(R.drawable.chat_bubble_in_single)
    val transformations = arrayListOf<ITransformationType>(CircleTransformation())
    /**
     * Read once at construction. Assigning a new model later leaves this value unchanged.
     */
    val text = model.text

    override fun onBind() {

    }

    override fun onLongClick(v: View?): Boolean {
        showChatMenu(isLastItem.invoke())
        // Returning true marks the long press as handled, so no regular click follows.
        return true
    }
}
