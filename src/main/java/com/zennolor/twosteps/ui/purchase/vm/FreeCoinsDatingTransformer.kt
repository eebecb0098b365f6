/*
 * Ignores the changed class and reads the FreeCoinsDatingSettings with the stored id. If no such
 * record exists it returns null, which the observer then drops.
 */
package com.zennolor.twosteps.ui.purchase.vm

import com.zennolor.twosteps.config.FreeCoinsDatingSettings
import com.zennolor.twosteps.utils.extensions.getDb

import io.objectbox.reactive.DataTransformer

class FreeCoinsDatingTransformer(private val id: Long) : DataTransformer<Class<FreeCoinsDatingSettings>, FreeCoinsDatingSettings?> {
    override fun transform(c: Class<FreeCoinsDatingSettings>): FreeCoinsDatingSettings? =
            getDb().boxFor(FreeCoinsDatingSettings::class.java).get(id)
}
