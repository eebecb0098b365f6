/*
 * Turns a SimpleFormModel into bindable fields for one form row: divider visibility, icon,
 * auto-link text and styling. isTitleItem drives the style. Title rows get the title text size,
 * the primary color and bold, and other rows get the subtitle size, the secondary color and normal
 * weight. Every value is read once at construction, so a later change to data does not update
 * these fields.
 */
package com.zennolor.twosteps.ui.profile.user.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.profile.data.SimpleFormModel
import com.zennolor.twosteps.utils.bindAdapters.AutoLinkTextSettings
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getDimen

class SimpleFormItemViewModel(val data: SimpleFormModel) {

    val dividerVisibility = ObservableInt(if (data.isNeedDivider) View.VISIBLE else View.GONE)
    val itemIcon = ObservableInt(data.icon)
    val titleText = ObservableField<AutoLinkTextSettings>(data.data)
    val titleTextSize = ObservableFloat(getTextSize())
    val titleTextColor = ObservableInt(getTextColor())
    val bold = ObservableBoolean(data.isTitleItem)


    private fun getTextSize() = (if (data.isTitleItem)
        R.dimen.dating_parent_item_title_size else R.dimen.dating_parent_item_subtitle_size).getDimen()

    private fun getTextColor() = (if (data.isTitleItem)
        R.color.primary_text_color else R.color.secondary_text_color).getColor()
}
