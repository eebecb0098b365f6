/*
 * Holds the state of one outgoing message bubble. The text, the day label for the divider and the
 * background are taken from the message once, while the divider, retry and error indicators start
 * hidden. retry hands this instance back to the events listener, and a long press calls
 * showChatMenu with whether the row is currently last.
 */
package com.zennolor.twosteps.ui.chat.vm.items

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IMessage
import com.zennolor.twosteps.ui.chat.IChatItemViewModelsEvents
import com.zennolor.twosteps.utils.extensions.getCreationDay
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class OutMessageViewModel(model: IMessage,
                          var isFake: Boolean = false,
                          var isSent: Boolean = true,
                          val retrySend: IChatItemViewModelsEvents,
                          val adType: String = "undefined",
                          val isLastItem: () -> Boolean) : BaseViewModel(), IChatStateItem, IChatItem, IChatDivider,
        IChatBackground, View.OnLongClickListener {
    override val isStubItem = false

    private val chatItem = ChatItem(model)
    /**
     * Replacing model does not rebuild text or dividerText, which keep the values built from the
     * constructor's message.
     */
    override var model: IMessage
        get() = chatItem.model
        set(value) {
            chatItem.model = value!!
        }

    override val isDividerVisible: ObservableBoolean = ObservableBoolean(false)
    /**
     * The day label is prepared even though the divider starts hidden, so showing it later only
     * needs isDividerVisible set.
     */
    override val dividerText: ObservableField<String> = ObservableField(model.getCreationDay())
    override val background: ObservableInt = ObservableInt(R.drawable.chat_bubble_out_single)

    /**
     * A message with null text shows an empty string.
     */
    val text: ObservableField<String> = ObservableField(model.text ?: "")

    val retryVisibility: ObservableInt = ObservableInt(View.GONE)
    val errorVisibility: ObservableInt = ObservableInt(View.GONE)
    /**
     * Passes this bubble so the listener knows which message to send again.
     */
    fun retry() = retrySend.retrySendMessage(this)

    /**
     * Returning true tells Android the long press was consumed.
     */
    override fun onLongClick(view: View) =
            true.also {
                // isLastItem is called at press time, so it reflects the list as it is then, not
                // at construction.
                showChatMenu(isLastItem.invoke())
            }
}
