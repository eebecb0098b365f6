/*
 * Lets the application context turn a count into plural text.
 */
package com.calredor.topface.service.photoupload.utils

interface IPluralHolder {
    fun getPlural(resId: Int, quantity: Int): String
}
