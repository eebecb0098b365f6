package com.zennolor.twosteps.config

/**
 * Screen types are plain ints; 0 marks undefined rather than a screen.
 */
const val SPEND_COINS_SCREEN_TYPE_UNDEFINED = 0

const val SPEND_COINS_SCREEN_TYPE_FIRST = 1

const val SPEND_COINS_SCREEN_TYPE_SECOND = 2
