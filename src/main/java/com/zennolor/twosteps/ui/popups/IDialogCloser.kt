/*
 * Lets code close a dialog without holding the fragment; implemented by createCloser and
 * NoMoreLikesDialogFragment.
 */
package com.zennolor.twosteps.ui.popups

interface IDialogCloser {

    fun dismiss()

    fun cancel()
}
