/*
 * A dropdown adapter over the given id strings. Its filtering is done by one lazily created
 * MopubUnitIdFilter, which refills this adapter.
 */
package com.zennolor.twosteps.ui.settings.editor

import android.content.Context
import android.widget.ArrayAdapter

class MopubUnitIdAutoCompleteAdapter(context: Context, private val mIdsList: ArrayList<String>)
    : ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line) {

    private val mFilter: MopubUnitIdFilter by lazy { MopubUnitIdFilter(mIdsList, this) }

    override fun getFilter(): MopubUnitIdFilter {
        return mFilter
    }


}
