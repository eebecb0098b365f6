/*
 * Counts 0 and 1 both map to QUANTITY_ONE; all other counts, negatives included, map to
 * QUANTITY_OTHER.
 */
package com.brararel

class PluralRules_Zero : PluralRules() {
    public override fun quantityForNumber(count: Int): Int {
        return if (count in 0..1) QUANTITY_ONE else QUANTITY_OTHER
    }
}
