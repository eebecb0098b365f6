/*
 * Placeholder for a mutual chat: the title formats the user's first name into
 * chat_mutual_stub_title, while the message picks the her or him text by isWoman, as the base
 * does.
 */
package com.zennolor.twosteps.ui.chat.vm

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.ui.chat.vm.items.IChatStateItem
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isWoman

class ChatMutualStubViewModel(user: IBaseUser) : BaseChatStubViewModel(user), IChatStateItem {

    override val isStubItem: Boolean = true

    override val stubTitle: String =
        getString(R.string.chat_mutual_stub_title).format(user.firstName)

    override val stubMessage: String = getString(
        if (user.isWoman()) R.string.write_to_her_right_now else R.string.write_to_him_right_now
    )
}
