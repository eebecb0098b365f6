/*
 * Holds an optional icon and a title for a row, taken from a RowItem at construction and again on
 * each update call.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zennolor.twosteps.ui.profile.own.RowItem
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class TitleWithIconViewModel(item: RowItem?) : BaseViewModel() {

    val icon = ObservableField<Int>()
    val isIconVisible = ObservableBoolean()
    val title = ObservableField<String>()

    init {
        update(item)
    }

    /**
     * A null item, a null icon or an icon of 0 all clear the icon and hide it, and a null title
     * becomes an empty string.
     */
    fun update(item: RowItem?) {
        icon.set(
            if (item?.icon == null || item.icon == 0) null
            else item.icon
        )
        isIconVisible.set(icon.get() != null)
        title.set(item?.title ?: "")
    }
}
