/*
 * A dropdown adapter for stage names that hands filtering to one lazily created StageFilter.
 * PRODUCT is the entry that filter appends to every result list.
 */
package com.zennolor.twosteps.ui.settings.editor

import android.content.Context
import android.widget.ArrayAdapter

class StageAutoCompleteAdapter(context: Context, private val mStagesList: ArrayList<String>) : ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line) {
    companion object {
        const val PRODUCT = "product_url"
    }

    private val mFilter: StageFilter by lazy { StageFilter(mStagesList, this) }

    override fun getFilter(): StageFilter {
        return mFilter
    }


}
