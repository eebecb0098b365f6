/*
 * Holds an optional pair of strings, null by default and reassignable after creation.
 */
package com.zennolor.twosteps.ui.profile.data

data class FormModel(
        var data: Pair<String, String>? = null
)
