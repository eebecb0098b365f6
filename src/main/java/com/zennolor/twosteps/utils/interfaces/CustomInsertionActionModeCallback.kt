package com.zennolor.twosteps.utils.interfaces

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * For text fields that show text to be copied, not edited: no insertion (paste) menu is shown.
 */
class CustomInsertionActionModeCallback : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {}
}
