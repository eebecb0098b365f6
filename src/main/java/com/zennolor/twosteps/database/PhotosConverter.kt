/*
 * Writes a Photos value to an ObjectBox string column as JSON and reads it back with Gson,
 * replacing a null column or null parse result with a new Photos.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.Photos
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class PhotosConverter:PropertyConverter<Photos?,String?> {
    override fun convertToDatabaseValue(entityProperty: Photos?): String?
            = entityProperty?.toJson() ?: ""
    override fun convertToEntityProperty(databaseValue: String?): Photos? {
        return if(databaseValue==null) Photos() else {
            val typeToken = object: TypeToken<Photos?>(){}.type
            // The TypeToken gives Gson the target type, and the elvis keeps the result non-null.
            gson.fromJson<Photos>(databaseValue,typeToken) ?: Photos()
        }
    }

}
