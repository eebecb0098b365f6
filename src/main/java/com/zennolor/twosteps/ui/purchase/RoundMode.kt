/*
 * Lists four round modes: top, bottom, all or none, with no other data.
 */
package com.zennolor.twosteps.ui.purchase

enum class RoundMode {
    TOP,
    BOTTOM,
    ALL,
    NONE
}
