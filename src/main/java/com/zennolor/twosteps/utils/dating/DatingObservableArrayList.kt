package com.zennolor.twosteps.utils.dating

import androidx.databinding.ObservableArrayList

/**
 * An ObservableArrayList that also reports removeAll: the removed items are taken out run by run
 * (a run is a block of neighbouring items), each run reported as one removed range, last run
 * first.
 */
class DatingObservableArrayList<T> : ObservableArrayList<T>() {

    override fun removeAll(elements: Collection<T>): Boolean {
        val removed = indices.filter { get(it) in elements }
        if (removed.isEmpty()) return false
        var runEnd = removed.last()
        var runStart = runEnd
        for (i in removed.size - 2 downTo 0) {
            val index = removed[i]
            if (index == runStart - 1) {
                runStart = index
            } else {
                removeRange(runStart, runEnd + 1)
                runStart = index
                runEnd = index
            }
        }
        removeRange(runStart, runEnd + 1)
        return true
    }
}
