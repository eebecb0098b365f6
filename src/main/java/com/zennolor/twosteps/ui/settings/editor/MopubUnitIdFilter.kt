/*
 * Filters a fixed list of ids by the text typed into an auto-complete field and pushes the matches
 * into the adapter it was given. performFiltering picks the matching ids. publishResults then
 * replaces the adapter contents with them and notifies the adapter as changed, or as invalidated
 * when nothing is left.
 */
package com.zennolor.twosteps.ui.settings.editor

import android.widget.ArrayAdapter
import android.widget.Filter

import java.util.Locale

class MopubUnitIdFilter(
        private val mIdsList: ArrayList<String>,
        private val mAdapter: ArrayAdapter<String>
) : Filter() {

    override fun performFiltering(prefix: CharSequence?): FilterResults {
        val results = FilterResults()

        // Blank or single-character input shows the full list
        val p = prefix?.let { if (it.isBlank() || it.length <= 1) null else it }
        p?.let {
            // The typed text is lowercased and split on spaces, and empty pieces from repeated
            // spaces are dropped. An id matches if it starts with any piece, so "ab xy" keeps
            // "abc" and "xyz" but not "cab".
            val prefixList = it.toString().lowercase(Locale.ROOT)
                .split(" ")
                .filterNot { pref -> pref.isBlank() }

            val saveIds = mIdsList
                .filter { item -> prefixList.any { item.startsWith(it) } }
            val suggestionsList = ArrayList(saveIds)

            results.values = suggestionsList
            results.count = suggestionsList.size
        } ?: let {
            results.values = mIdsList
            results.count = mIdsList.size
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
