/*
 * Keeps a Dating property in ObjectBox as a JSON string made with Gson, and parses that string
 * back into a Dating on load.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.Dating
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class DatingConverter : PropertyConverter<Dating, String> {

    override fun convertToDatabaseValue(entityProperty: Dating?): String {
        return entityProperty?.toJson() ?: ""
    }

    /**
     * A missing column and an empty string, which is how a null Dating is saved, both give a fresh
     * Dating() instead of null.
     */
    override fun convertToEntityProperty(databaseValue: String?): Dating {
        return databaseValue?.let {
            gson.fromJson<Dating?>(it, object : TypeToken<Dating>() {}.type)
        } ?: Dating()
    }
}
