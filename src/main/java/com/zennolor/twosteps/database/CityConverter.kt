/*
 * Stores a City property as a Gson JSON string column in ObjectBox and turns that string back into
 * a City when the entity is loaded.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.City
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class CityConverter : PropertyConverter<City, String> {

    override fun convertToDatabaseValue(entityProperty: City?): String {
        return entityProperty?.toJson() ?: ""
    }

    /**
     * A null City is stored as "". Reading "" back makes Gson return null, so the result falls
     * back to a default City() rather than null.
     */
    override fun convertToEntityProperty(databaseValue: String?): City {
        return databaseValue?.let {
            gson.fromJson<City?>(it, object : TypeToken<City>() {}.type)
        } ?: City()
    }
}
