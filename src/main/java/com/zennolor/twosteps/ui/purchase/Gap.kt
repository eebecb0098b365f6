/*
 * Describes a list divider: paint color, stroke height, horizontal insets, and a rule value that
 * is checked through Rules.
 */
package com.zennolor.twosteps.ui.purchase

class Gap (
    val color: Int = 0,
    val height: Int = 0,
    val paddingStart: Int = 0,
    val paddingEnd: Int = 0,
    val rule: Int = 3,
)
