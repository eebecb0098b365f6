/*
 * Lets ObjectBox keep a FreeCoinsDating property as JSON text and restore it when the entity is
 * read.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.FreeCoinsDating
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class FreeCoinsDatingConverter : PropertyConverter<FreeCoinsDating, String> {
    /**
     * A null value becomes an empty string in the column.
     */
    override fun convertToDatabaseValue(entityProperty: FreeCoinsDating?): String {
        return entityProperty?.toJson() ?: ""
    }

    /**
     * Parses with the shared Gson instance; when that gives null, as for an empty or null column,
     * a default FreeCoinsDating is returned.
     */
    override fun convertToEntityProperty(databaseValue: String?): FreeCoinsDating {
        return gson.fromJson(databaseValue, object : TypeToken<FreeCoinsDating>() {}.type)
            ?: FreeCoinsDating()
    }
}
