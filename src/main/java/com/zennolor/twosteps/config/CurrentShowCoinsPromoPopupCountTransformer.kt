/*
 * Turns each notification for the entity class into a fresh lookup of a single object by id.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.db
import io.objectbox.reactive.DataTransformer

internal class CurrentShowCoinsPromoPopupCountTransformer(
  private val id: Long
) : DataTransformer<Class<CurrentShowCoinsPromoPopupCount>, CurrentShowCoinsPromoPopupCount?> {
  override fun transform(c: Class<CurrentShowCoinsPromoPopupCount>): CurrentShowCoinsPromoPopupCount? {
    // Any change to the class triggers this lookup, even for other ids; an absent id yields null.
    return db.boxFor(CurrentShowCoinsPromoPopupCount::class.java).get(id)
  }
}
