/*
 * Converts ApplicableToSendData to and from a JSON string column for ObjectBox.
 */
package com.zennolor.twosteps.statistics

import com.google.gson.reflect.TypeToken
import com.calredor.statistics_v2.data.ApplicableToSendData
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class ApplicableToSendDataConverter: PropertyConverter<ApplicableToSendData, String> {

    override fun convertToDatabaseValue(entityProperty: ApplicableToSendData?): String {
        // A null property is stored as an empty string.
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): ApplicableToSendData {
        // Null input, or JSON that Gson parses to null, such as the empty string written for a
        // null property, yields ApplicableToSendData(false, "").
        return databaseValue?.let {
            val type = gson.fromJson<ApplicableToSendData>(it, object: TypeToken<ApplicableToSendData>(){}.type)
            type ?: ApplicableToSendData(false, "")
        } ?: ApplicableToSendData(false, "")
    }
}
