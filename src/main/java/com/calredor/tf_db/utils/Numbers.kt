/*
 * Holds DEFAULT_DB_KEY, a compile-time Long constant equal to 1.
 */
package com.calredor.tf_db.utils

object Numbers {
    const val DEFAULT_DB_KEY: Long = 1
}
