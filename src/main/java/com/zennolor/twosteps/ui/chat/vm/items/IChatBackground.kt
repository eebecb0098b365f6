/*
 * Gives a row an observable drawable resource id for its background.
 */
package com.zennolor.twosteps.ui.chat.vm.items

import androidx.databinding.ObservableInt

interface IChatBackground {
    val background: ObservableInt
}
