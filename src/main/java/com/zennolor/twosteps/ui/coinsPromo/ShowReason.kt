/*
 * Lists why the promo is shown; reason code 1 gives BROWSE.
 */
package com.zennolor.twosteps.ui.coinsPromo

internal enum class ShowReason {
    LIKES, BROWSE
}
