/*
 * Gives a row an observable visibility flag and label text for the divider shown with that row.
 */
package com.zennolor.twosteps.ui.chat.vm.items

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

interface IChatDivider {
    val isDividerVisible: ObservableBoolean
    val dividerText: ObservableField<String>
}
