/*
 * Serialises a Links value to JSON for an ObjectBox string column and parses it back, falling back
 * to a new Links when the stored value is null.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.utils.extensions.Links
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class LinksConverter: PropertyConverter<Links,String> {
    override fun convertToDatabaseValue(entityProperty: Links?): String {
        // Null is stored as an empty string, never as null, since the column type is non-null.
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): Links {
        return databaseValue?.let {
            val typeToken = object: TypeToken<Links>(){}.type
            // If Gson returns null, the elvis after let still supplies Links().
            gson.fromJson(databaseValue, typeToken)
        } ?: Links()
    }
}
