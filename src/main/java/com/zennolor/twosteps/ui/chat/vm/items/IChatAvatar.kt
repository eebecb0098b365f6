/*
 * Gives a row an observable flag that data binding reads for avatar visibility.
 */
package com.zennolor.twosteps.ui.chat.vm.items

import androidx.databinding.ObservableBoolean

interface IChatAvatar {
    val isAvatarVisible: ObservableBoolean
}
