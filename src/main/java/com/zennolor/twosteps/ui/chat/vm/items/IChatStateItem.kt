/*
 * Marks a list entry with a flag saying whether it is a stub item.
 */
package com.zennolor.twosteps.ui.chat.vm.items

interface IChatStateItem {
    val isStubItem: Boolean
}
