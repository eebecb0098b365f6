package com.zennolor.twosteps.utils.interfaces

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * For text fields that show text to be copied, not edited: the selection menu keeps only copy
 * and select-all.
 */
class CustomSelectionActionModeCallback : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        keepCopyOnly(menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        keepCopyOnly(menu)
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {}

    private fun keepCopyOnly(menu: Menu) {
        val toRemove = (0 until menu.size()).map { menu.getItem(it).itemId }
            .filter { it != android.R.id.copy && it != android.R.id.selectAll }
        toRemove.forEach { menu.removeItem(it) }
    }
}
