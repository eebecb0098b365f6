/*
 * Lets ObjectBox keep a DatingFilter property as JSON text and turn it back into a DatingFilter
 * when reading.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.DatingFilter
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class DatingFilterConverter : PropertyConverter<DatingFilter, String> {
    /**
     * Writes an empty string when the property is null.
     */
    override fun convertToDatabaseValue(entityProperty: DatingFilter?): String {
        return entityProperty?.toJson() ?: ""
    }

    /**
     * Gson returns null for a null or empty column, so the elvis falls back to a default
     * DatingFilter and the result is never null.
     */
    override fun convertToEntityProperty(databaseValue: String?): DatingFilter {
        return gson.fromJson(databaseValue, object : TypeToken<DatingFilter>() {}.type)
            ?: DatingFilter()
    }
}
