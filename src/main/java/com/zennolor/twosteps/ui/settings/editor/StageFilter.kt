/*
 * Filters a fixed list of stage names by the typed text for an auto-complete field, always
 * appending the product entry to the results. publishResults clears the given adapter, adds each
 * result, and notifies it as changed, or as invalidated when nothing was added.
 */
package com.zennolor.twosteps.ui.settings.editor

import android.widget.ArrayAdapter
import android.widget.Filter

import com.zennolor.twosteps.utils.debug.Logger

import java.util.Locale

class StageFilter(
        private val mStagesList: ArrayList<String>,
        private val mAdapter: ArrayAdapter<String>
) : Filter() {

    override fun performFiltering(prefix: CharSequence?): FilterResults {
        val results = FilterResults()

        // Blank or single-character input shows the full list; the product entry is always appended
        val p = prefix?.let { if (it.isBlank() || it.length <= 1) null else it }
        p?.let {
            // The text is lowercased and split into space-separated words, with empty pieces
            // removed. A stage matches if it starts with any word, so "de pr" keeps "dev" and
            // "prod".
            val prefixList = it.toString().lowercase(Locale.ROOT)
                .split(" ")
                .filterNot { pref -> pref.isBlank() }

            val saveIds = mStagesList
                .filter { item -> prefixList.any { item.startsWith(it) } }
            val suggestionsList = ArrayList(saveIds).apply { add(StageAutoCompleteAdapter.PRODUCT) }

            results.values = suggestionsList
            results.count = suggestionsList.size

            Logger.error("")
        } ?: let {
            // The list is copied before appending, so the product entry is never added to
            // mStagesList itself on each call.
            val suggestionsList = ArrayList(mStagesList).apply { add(StageAutoCompleteAdapter.PRODUCT) }
            results.values = suggestionsList
            results.count = suggestionsList.size

            Logger.error("")
        }
        return results

    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        mAdapter.clear()
        if (results?.values is ArrayList<*>) {
            (results.values as ArrayList<String>).forEach { item -> mAdapter.add(item) }
        }
        if (mAdapter.count > 0) {
            mAdapter.notifyDataSetChanged()
        } else {
            mAdapter.notifyDataSetInvalidated()
        }
    }
}
