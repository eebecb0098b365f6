/*
 * Lists the user's gender for the promo; only Sex.BOY maps to MAN.
 */
package com.zennolor.twosteps.ui.coinsPromo

internal enum class UserGender {
    MAN, WOMEN
}
