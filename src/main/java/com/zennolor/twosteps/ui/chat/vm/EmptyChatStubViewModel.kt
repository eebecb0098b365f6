/*
 * Placeholder for an empty chat; its overrides yield the same texts as the base: the first name in
 * user_want_to_text and the her or him message chosen by isWoman.
 */
package com.zennolor.twosteps.ui.chat.vm

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.ui.chat.vm.items.IChatStateItem
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isWoman

class EmptyChatStubViewModel(user: IBaseUser) : BaseChatStubViewModel(user), IChatStateItem {

    override val isStubItem: Boolean = true

    override val stubTitle: String =
        getString(R.string.user_want_to_text).format(user.firstName)

    override val stubMessage: String = getString(
        if (user.isWoman()) R.string.write_to_her_right_now else R.string.write_to_him_right_now
    )


}
