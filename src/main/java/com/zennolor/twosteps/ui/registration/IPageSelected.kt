package com.zennolor.twosteps.ui.registration

/**
 * Told when the wizard's pager shows the page at position.
 */
interface IPageSelected {
    fun onPageSelected(position: Int)
}
