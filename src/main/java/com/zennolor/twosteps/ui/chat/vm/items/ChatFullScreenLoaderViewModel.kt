/*
 * A full-screen loader that can sit in the chat list, carrying its stub flag.
 */
package com.zennolor.twosteps.ui.chat.vm.items

import com.zennolor.twosteps.utils.viewModels.FullScreenLoaderViewModel

class ChatFullScreenLoaderViewModel(override val isStubItem: Boolean = false): FullScreenLoaderViewModel(), IChatStateItem
