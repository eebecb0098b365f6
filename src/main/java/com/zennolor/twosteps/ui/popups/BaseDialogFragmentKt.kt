/*
 * Wraps any DialogFragment as an IDialogCloser: dismiss dismisses the fragment, and cancel cancels
 * its dialog, doing nothing when there is no dialog.
 */
package com.zennolor.twosteps.ui.popups

import androidx.fragment.app.DialogFragment

fun DialogFragment.createCloser(): IDialogCloser {
    return object : IDialogCloser {

        override fun dismiss() {
            this@createCloser.dismiss()
        }

        override fun cancel() {
            this@createCloser.dialog?.cancel()
        }
    }
}
