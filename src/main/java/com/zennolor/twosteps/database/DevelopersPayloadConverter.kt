/*
 * Lets ObjectBox save a DevelopersPayloadMap property as a JSON string column and rebuild the map
 * from it when reading.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.calredor.topface.billing.DevelopersPayloadMap
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class DevelopersPayloadConverter : PropertyConverter<DevelopersPayloadMap, String> {
    /**
     * A null map is stored as an empty string rather than null.
     */
    override fun convertToDatabaseValue(entityProperty: DevelopersPayloadMap?): String {
        return entityProperty?.toJson() ?: ""
    }

    /**
     * Parses with the shared Gson instance; a null or empty column makes Gson return null, so a
     * fresh default DevelopersPayloadMap comes back instead.
     */
    override fun convertToEntityProperty(databaseValue: String?): DevelopersPayloadMap {
        return gson.fromJson(databaseValue, object : TypeToken<DevelopersPayloadMap>() {}.type)
            ?: DevelopersPayloadMap()
    }

}
