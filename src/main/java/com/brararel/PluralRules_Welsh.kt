/*
 * Maps a count to a plural category: 0, 1, 2, 3 and 6 each get their own category, and every other
 * count gets QUANTITY_OTHER.
 */
package com.brararel

class PluralRules_Welsh : PluralRules() {
    public override fun quantityForNumber(count: Int): Int {
        return when {
            count == 0 -> QUANTITY_ZERO
            count == 1 -> QUANTITY_ONE
            count == 2 -> QUANTITY_TWO
            count == 3 -> QUANTITY_FEW
            count == 6 -> QUANTITY_MANY
            else -> QUANTITY_OTHER
        }
    }
}
