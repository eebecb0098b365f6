/*
 * Bundles auto-link text settings with a title flag, an icon value and a divider flag that
 * defaults to false.
 */
package com.zennolor.twosteps.ui.profile.data

import com.zennolor.twosteps.utils.bindAdapters.AutoLinkTextSettings

data class SimpleFormModel(
        val data: AutoLinkTextSettings,
        val isTitleItem: Boolean,
        val icon: Int,
        val isNeedDivider: Boolean = false
)
