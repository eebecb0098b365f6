/*
 * Builds a chat row that shows a fixed limiter notice followed by a tappable subscribe label, with
 * the avatar shown, the divider hidden and its own background drawable. Tapping the label asks the
 * navigator to open the VIP purchase flow, passing a fixed source tag. The text is built once at
 * construction, and movementMethod is exposed so the bound text view can deliver taps to the
 * label.
 */
package com.zennolor.twosteps.ui.chat.vm.items

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.DialogMessage
import com.zennolor.twosteps.api.responses.IMessage
import com.zennolor.twosteps.utils.extensions.SpannableValue
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getSpan
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.spannable.ClickableSpannable
import com.zennolor.twosteps.utils.spannable.UnderlineSpannable
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class MessageLimiterPremiumViewModel(model: DialogMessage) : BaseViewModel(), IChatItem, IChatStateItem,
        IChatDividerAndAvatar, IChatBackground {
    override val isStubItem = false

    /**
     * Reads and writes of model go through this ChatItem, which starts from the constructor's
     * DialogMessage and can later hold any IMessage.
     */
    private val chatItem = ChatItem(model)
    override var model: IMessage
        get() = chatItem.model
        set(value) {
            chatItem.model = value!!
        }

    /**
     * Nothing is refreshed on bind, because every value below is fixed when the object is created.
     */
    override fun onBind() {}
    override val isDividerVisible: ObservableBoolean = ObservableBoolean(false)
    override val dividerText: ObservableField<String> = ObservableField("")
    override val isAvatarVisible: ObservableBoolean = ObservableBoolean(true)
    override val background: ObservableInt = ObservableInt(R.drawable.chat_item_message_limiter_premium_bg)

    /**
     * LinkMovementMethod is the Android movement method that passes taps on a TextView to its
     * clickable spans; getInstance returns one shared instance.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()
    /**
     * List order sets the order of the pieces given to getSpan with a single space: the underlined
     * notice first, then the clickable subscribe label, whose paint is recoloured and underlined
     * in updateDrawState.
     */
    val text: SpannableString =
            arrayListOf(
                    SpannableValue(
                            getString(R.string.message_limiter_premium_text),
                            arrayListOf(UnderlineSpannable())),
                    SpannableValue(
                            getString(R.string.subscribe),
                            arrayListOf(ClickableSpannable(
                                    onSpannableClick = { useNavigator { it.showPurchaseVip("FROM_MESSAGE_LIMITER_IN_MESSENGER") } },
                                    updateDrawState = {
                                        it.color = getColor(R.color.button_primary_bg_color_release)
                                        it.isUnderlineText = true
                                    })))).getSpan(" ")
}
