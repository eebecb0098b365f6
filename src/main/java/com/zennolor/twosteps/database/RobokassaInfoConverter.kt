/*
 * Maps RobokassaInfo to a JSON string for an ObjectBox column and back again when the entity
 * loads.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.RobokassaInfo
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class RobokassaInfoConverter : PropertyConverter<RobokassaInfo, String> {
    override fun convertToDatabaseValue(entityProperty: RobokassaInfo?): String {
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): RobokassaInfo {
        // A null column or empty text, for which Gson returns null, falls through to
        // RobokassaInfo(); invalid JSON is not caught.
        return databaseValue?.let {
            gson.fromJson<RobokassaInfo>(it, object : TypeToken<RobokassaInfo>() {}.type)
        } ?: RobokassaInfo()
    }
}
