/*
 * Callback that BaseDialogFragment fires for each registered listener when the dialog's view is
 * destroyed.
 */
package com.zennolor.twosteps.ui.popups

interface IDialogClose {
    fun onDialogClosed()
}
