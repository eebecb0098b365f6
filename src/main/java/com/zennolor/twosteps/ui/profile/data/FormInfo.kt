package com.zennolor.twosteps.ui.profile.data

import com.zennolor.twosteps.App

/**
 * Reads the questionnaire's array resources for a user of the given sex. Each field's array
 * (R.array.form_*) holds the field's title first, then its choices; a choice's id is its position
 * among the choices, counted from 1, and 0 means nothing is chosen. A free-text field's array
 * holds only the title.
 */
class FormInfo(val sex: Int) {

    private fun getArray(titleId: Int): Array<String> = App.context.resources.getStringArray(titleId)

    /**
     * The choices of the field, or null when it has none.
     */
    fun getEntriesByTitleId(titleId: Int): Array<String>? =
        getArray(titleId).drop(1).takeIf { it.isNotEmpty() }?.toTypedArray()

    /**
     * The ids of the field's choices, in the order of getEntriesByTitleId, or null when it has none.
     */
    fun getIdsByTitleId(titleId: Int): IntArray? =
        getEntriesByTitleId(titleId)?.let { entries -> IntArray(entries.size) { it + 1 } }

    /**
     * Sets the item's title, and for a choice field the text of the chosen entry ("" when none).
     */
    fun fillFormItem(formItem: FormItem) {
        formItem.title = getArray(formItem.titleId).firstOrNull()
        if (formItem.dataId != FormItem.NO_RESOURCE_ID) {
            val index = getIdsByTitleId(formItem.titleId)?.indexOf(formItem.dataId) ?: -1
            formItem.value = getEntriesByTitleId(formItem.titleId)?.getOrNull(index) ?: ""
        }
    }
}
