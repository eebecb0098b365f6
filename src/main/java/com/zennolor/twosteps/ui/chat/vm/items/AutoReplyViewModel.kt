/*
 * Holds the display state of an auto-reply row in the chat. The message model is delegated to
 * ChatItem, and observable fields give the layout its divider, avatar, background and button
 * flags. Its button asks the navigator to open showPurchaseVip, tagged AUTO_REPLY.
 */
package com.zennolor.twosteps.ui.chat.vm.items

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

class AutoReplyViewModel(
    model: DialogMessage,
    val chatInterface: IChatItemViewModelsEvents,
) : BaseViewModel(), IChatItem by ChatItem(model), IChatStateItem, IChatDividerAndAvatar, IChatBackground {
    /**
     * Always false here, since the setter is private and nothing in this class assigns it.
     */
    override var isStubItem: Boolean = false
        private set
    override val isDividerVisible: ObservableBoolean = ObservableBoolean(false)
    /**
     * Computed once from the message at construction. Replacing model later does not change this
     * text.
     */
    override val dividerText: ObservableField<String> = ObservableField(model.getCreationDay())
    /**
     * Starts visible, unlike the incoming message and gift rows, whose avatars start hidden.
     */
    override val isAvatarVisible: ObservableBoolean = ObservableBoolean(true)
    override val background: ObservableInt = ObservableInt(R.drawable.chat_item_auto_reply_bg)
    val buttonVisibility: ObservableBoolean = ObservableBoolean(false)
    val transformations = arrayListOf<ITransformationType>(CircleTransformation())

    fun onButtonClick() {
        useNavigator { it.showPurchaseVip("AUTO_REPLY") }
    }

    override fun onBind() {

    }
}
