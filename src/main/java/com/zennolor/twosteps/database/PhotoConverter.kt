/*
 * Lets ObjectBox save a Photo property as a Gson JSON string column and parse it back into a Photo
 * when reading.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class PhotoConverter : PropertyConverter<Photo, String> {

    override fun convertToDatabaseValue(entityProperty: Photo?): String {
        return entityProperty?.toJson() ?: ""
    }

    /**
     * A null Photo is saved as "". On read, Gson yields null for "", so the elvis operator
     * supplies a default Photo().
     */
    override fun convertToEntityProperty(databaseValue: String?): Photo {
        return databaseValue?.let {
            gson.fromJson<Photo?>(it, object : TypeToken<Photo>() {}.type)
        } ?: Photo()
    }
}
