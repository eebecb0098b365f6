/*
 * Maps a TwoStepsMapSettings property to an ObjectBox string column as JSON and back, so a read
 * never yields null.
 */
package com.zennolor.twosteps.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.TwoStepsMapSettings
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class TwoStepsMapSettingsConverter : PropertyConverter<TwoStepsMapSettings?, String?> {
    override fun convertToDatabaseValue(entityProperty: TwoStepsMapSettings?): String = entityProperty?.toJson() ?: ""

    override fun convertToEntityProperty(databaseValue: String?): TwoStepsMapSettings =
            databaseValue?.let {
                val gson: Gson = com.zennolor.twosteps.utils.gson
                // The anonymous TypeToken subclass keeps the target type for Gson.
                val type = object : TypeToken<TwoStepsMapSettings?>() {}.type

                // Gson gives null for an empty or JSON-null string, so a stored null round-trips
                // to a default TwoStepsMapSettings.
                gson.fromJson(databaseValue, type) ?: TwoStepsMapSettings()
            } ?: TwoStepsMapSettings()
}
