/*
 * Immutable pair of strings: a dialog's text and its button label.
 */
package com.zennolor.twosteps.ui.dialogs

data class TestDialog(
        val text: String,
        val buttonText: String
)
