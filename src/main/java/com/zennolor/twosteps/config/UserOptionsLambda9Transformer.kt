/*
 * Turns each notification for the options class into a fresh lookup of one object by id.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.db
import io.objectbox.reactive.DataTransformer

internal class UserOptionsLambda9Transformer(
  private val id: Long
) : DataTransformer<Class<UserOptions>, UserOptions?> {
  override fun transform(c: Class<UserOptions>): UserOptions? {
    // Any change to the class reruns this; a missing id gives null.
    return db.boxFor(UserOptions::class.java).get(id)
  }
}
