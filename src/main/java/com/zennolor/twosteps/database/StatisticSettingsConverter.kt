/*
 * Persists StatisticSettings as JSON in an ObjectBox string column and parses it back when read,
 * so the property is never null.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.StatisticSettings
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class StatisticSettingsConverter : PropertyConverter<StatisticSettings, String> {
    override fun convertToDatabaseValue(entityProperty: StatisticSettings?): String {
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): StatisticSettings {
        // The TypeToken carries the declared type to Gson; null or empty stored text falls back to
        // StatisticSettings(), while malformed JSON throws.
        return databaseValue?.let {
            gson.fromJson<StatisticSettings>(it, object : TypeToken<StatisticSettings>() {}.type)
        } ?: StatisticSettings()
    }
}
