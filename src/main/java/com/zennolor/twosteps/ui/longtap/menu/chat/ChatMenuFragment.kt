/*
 * Builds the long-press popup for one chat message. newInstance packs the message and its
 * last-message flag into the fragment arguments. onCreateView passes those arguments, the system
 * clipboard and a dismiss callback to a ChatMenuViewModel, which is bound to the inflated layout.
 * The view model reads the bundle back by the same keys, so both sides must stay in step.
 */
package com.zennolor.twosteps.ui.longtap.menu.chat

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.ChatMenuLayoutBinding
import com.zennolor.twosteps.ui.chat.vm.items.ChatMenuData
import com.zennolor.twosteps.ui.popups.BaseDialogFragment

class ChatMenuFragment : BaseDialogFragment() {

    companion object {
        /**
         * These argument keys are shared with ChatMenuViewModel, which imports them to read the
         * bundle.
         */
        const val CHAT_ITEM = "Chat.Item"
        const val IS_LAST_MESSAGE = "Chat.IsLastMessage"

        fun newInstance(chatItem: ChatMenuData): ChatMenuFragment {
            return ChatMenuFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CHAT_ITEM, chatItem.message)
                    putBoolean(IS_LAST_MESSAGE, chatItem.isLastMessage)
                }
            }
        }
    }

    override fun getScreenName(): String
        = "CHAT_MENU_POPUP"

    /**
     * The clipboard is looked up on first access, which happens in onCreateView when the view
     * model is built.
     */
    private val mClipboardManager: ClipboardManager by lazy {
        activity?.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ChatMenuLayoutBinding>(inflater, R.layout.chat_menu_layout, null, false)
        // Window features must be requested before the dialog's content is set, so this runs while
        // the view is still being built.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Without arguments an empty bundle is passed, so the view model sees no message and a
        // false last-message flag.
        binding.viewModel = ChatMenuViewModel(arguments ?: Bundle(), mClipboardManager) { dialog?.dismiss() }
        return binding.root
    }
}
