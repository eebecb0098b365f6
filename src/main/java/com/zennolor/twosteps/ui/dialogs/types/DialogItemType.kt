package com.zennolor.twosteps.ui.dialogs.types

import com.github.nitrico.lastadapter.ItemType
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.DialogItemBinding

/**
 * Type of a dialog row in the dialogs list; the row is bound to its DialogItemViewModel.
 */
class DialogItemType : ItemType<DialogItemBinding>(R.layout.dialog_item)
