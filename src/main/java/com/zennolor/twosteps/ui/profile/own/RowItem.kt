/*
 * A dropdown row holding an optional icon resource and a title; EMPTY marks no choice.
 */
package com.zennolor.twosteps.ui.profile.own

data class RowItem(val icon: Int?, val title: String) {
    companion object {
        val EMPTY = RowItem(null, "")
    }
}
