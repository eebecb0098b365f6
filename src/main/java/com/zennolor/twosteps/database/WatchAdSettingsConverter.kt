/*
 * Maps a WatchAdSettings property to an ObjectBox string column as JSON and back, so a read never
 * yields null.
 */
package com.zennolor.twosteps.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.WatchAdSettings
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class WatchAdSettingsConverter : PropertyConverter<WatchAdSettings?, String?> {
    override fun convertToDatabaseValue(entityProperty: WatchAdSettings?): String = entityProperty?.toJson() ?: ""

    override fun convertToEntityProperty(databaseValue: String?): WatchAdSettings =
            databaseValue?.let {
                val gson: Gson = com.zennolor.twosteps.utils.gson
                // The anonymous TypeToken subclass keeps the target type for Gson.
                val type = object : TypeToken<WatchAdSettings?>() {}.type

                // An empty or JSON-null string parses to null and falls back to a default
                // WatchAdSettings.
                gson.fromJson(databaseValue, type) ?: WatchAdSettings()
            } ?: WatchAdSettings()
}
