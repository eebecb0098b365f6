/*
 * Loads the NeedToShowFreeCoinsPromo record stored under the given id, or returns null when none
 * exists. The class argument passed in is not used.
 */
package com.zennolor.twosteps.ui.dating.vm

import com.zennolor.twosteps.config.NeedToShowFreeCoinsPromo
import com.zennolor.twosteps.utils.extensions.db
import io.objectbox.reactive.DataTransformer

class NeedToShowFreeCoinsPromoTransformer(private val id: Long) : DataTransformer<Class<NeedToShowFreeCoinsPromo>, NeedToShowFreeCoinsPromo?> {
    override fun transform(c: Class<NeedToShowFreeCoinsPromo>): NeedToShowFreeCoinsPromo? = db.boxFor(NeedToShowFreeCoinsPromo::class.java).get(id)
}
