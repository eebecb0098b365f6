/*
 * Ignores the changed class and reads the FreeCoinsProgressOptions with the stored id. If no such
 * record exists it returns null, which the observer then drops.
 */
package com.zennolor.twosteps.ui.purchase.vm

import com.zennolor.twosteps.config.FreeCoinsProgressOptions
import com.zennolor.twosteps.utils.extensions.getDb

import io.objectbox.reactive.DataTransformer

class FreeCoinsProgressTransformer(private val id: Long) : DataTransformer<Class<FreeCoinsProgressOptions>, FreeCoinsProgressOptions?> {
    override fun transform(c: Class<FreeCoinsProgressOptions>): FreeCoinsProgressOptions? =
            getDb().boxFor(FreeCoinsProgressOptions::class.java).get(id)
}
