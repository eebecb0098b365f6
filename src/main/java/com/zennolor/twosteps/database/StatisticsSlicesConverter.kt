/*
 * Maps a StatisticsSlices property to an ObjectBox string column as JSON and back, so a read never
 * yields null.
 */
package com.zennolor.twosteps.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.StatisticsSlices
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class StatisticsSlicesConverter : PropertyConverter<StatisticsSlices?, String?> {
    override fun convertToDatabaseValue(entityProperty: StatisticsSlices?): String = entityProperty?.toJson() ?: ""

    override fun convertToEntityProperty(databaseValue: String?): StatisticsSlices =
            if (databaseValue != null) {
                val gson: Gson = com.zennolor.twosteps.utils.gson
                val type = object : TypeToken<StatisticsSlices?>() {}.type

                // Gson returns null for an empty string or the JSON literal null, so the empty
                // string written for a null property reads back as a default StatisticsSlices.
                gson.fromJson(databaseValue, type) ?: StatisticsSlices()
            } else StatisticsSlices()

}
