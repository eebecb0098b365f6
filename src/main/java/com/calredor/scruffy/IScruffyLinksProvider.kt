/*
 * Supplies link strings; isNotEmpty is true when provideLinks returns any.
 */
package com.calredor.scruffy

interface IScruffyLinksProvider {
    fun provideLinks(): Array<String>
    fun httpsLink(): String
    val isNotEmpty: Boolean
        get() = provideLinks().isNotEmpty()
}
