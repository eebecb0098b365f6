/*
 * Integer codes for the spend-coins style: popup, card or undefined.
 */
package com.zennolor.twosteps.config

const val SPEND_COINS_STYLE_POPUP = 1

const val SPEND_COINS_STYLE_CARD = 0

const val SPEND_COINS_STYLE_UNDEFINED = -1
