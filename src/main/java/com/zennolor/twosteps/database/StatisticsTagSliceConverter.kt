/*
 * Maps a StatisticsTagSlice property to an ObjectBox string column as JSON and back, so a read
 * never yields null.
 */
package com.zennolor.twosteps.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.StatisticsTagSlice
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class StatisticsTagSliceConverter : PropertyConverter<StatisticsTagSlice?, String?> {
    override fun convertToDatabaseValue(entityProperty: StatisticsTagSlice?): String = entityProperty?.toJson() ?: ""

    override fun convertToEntityProperty(databaseValue: String?): StatisticsTagSlice =
            if (databaseValue != null) {
                val gson: Gson = com.zennolor.twosteps.utils.gson
                // The anonymous TypeToken subclass keeps the target type for Gson at runtime.
                val type = object : TypeToken<StatisticsTagSlice?>() {}.type

                // An empty or JSON-null column makes Gson return null, so it falls back to a
                // default instance.
                gson.fromJson(databaseValue, type) ?: StatisticsTagSlice()
            } else StatisticsTagSlice()

}
