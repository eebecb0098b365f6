/*
 * Integer codes for dialog items such as messages, gifts, likes, maps and promotions, listed out
 * of numeric order with gaps between values.
 */
package com.zennolor.twosteps.utils.constants

object DialogItemConstants {
    /**
     * Values 0 and 1 each appear under two names, so a value alone does not tell which name it
     * came from.
     */
    const val DEFAULT = 0
    const val OUTPUT_USER_MESSAGE = 0
    const val INPUT_FRIEND_MESSAGE = 1
    const val PHOTO = 1
    const val GIFT = 2
    const val MESSAGE = 3
    const val MESSAGE_WISH = 4
    const val MESSAGE_SEXUALITY = 5
    const val LIKE = 6
    const val SYMPHATHY = 7
    const val MESSAGE_WINK = 8
    const val RATE = 9
    const val PROMOTION = 10
    const val MAP = 12
    const val ADDRESS = 13
    const val LIKE_REQUEST = 15
    const val MESSAGE_POPULAR_STAGE_1 = 35
    const val MESSAGE_POPULAR_STAGE_2 = 36
    const val MUTUAL_SYMP = 66
    const val MESSAGE_AUTO_REPLY = 43
}
