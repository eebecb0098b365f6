/*
 * Two card kinds, ONE and TWO, with no data attached.
 */
package com.zennolor.twosteps.ui.coinsPromo

enum class CardType { ONE, TWO }
