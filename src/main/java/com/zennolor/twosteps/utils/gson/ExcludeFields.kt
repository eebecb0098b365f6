/*
 * Gson exclusion strategy that skips every field carrying the ExcludeField annotation and never
 * skips a whole class.
 */
package com.zennolor.twosteps.utils.gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

object ExcludeFields : ExclusionStrategy{
    override fun shouldSkipField(field: FieldAttributes): Boolean {
        return field.getAnnotation(ExcludeField::class.java) != null
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false

}
