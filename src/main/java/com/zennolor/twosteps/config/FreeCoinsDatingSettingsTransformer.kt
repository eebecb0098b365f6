/*
 * Turns each notification for the settings class into a fresh lookup of one object by id.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.db
import io.objectbox.reactive.DataTransformer

internal class FreeCoinsDatingSettingsTransformer(
  private val id: Long
) : DataTransformer<Class<FreeCoinsDatingSettings>, FreeCoinsDatingSettings?> {
  override fun transform(c: Class<FreeCoinsDatingSettings>): FreeCoinsDatingSettings? {
    // Changes to any object of the class rerun this; a missing id returns null.
    return db.boxFor(FreeCoinsDatingSettings::class.java).get(id)
  }
}
