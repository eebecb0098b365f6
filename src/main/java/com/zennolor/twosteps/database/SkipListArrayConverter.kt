/*
 * Writes a SkipListArray to an ObjectBox string column as JSON and reconstructs it when the entity
 * is loaded.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.SkipListArray
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class SkipListArrayConverter : PropertyConverter<SkipListArray, String> {
    override fun convertToDatabaseValue(entityProperty: SkipListArray?): String {
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): SkipListArray {
        // Missing data, whether a null column or empty text, becomes SkipListArray(); only
        // well-formed JSON yields parsed content.
        return databaseValue?.let {
            gson.fromJson<SkipListArray>(it, object : TypeToken<SkipListArray>() {}.type)
        } ?: SkipListArray()
    }
}
