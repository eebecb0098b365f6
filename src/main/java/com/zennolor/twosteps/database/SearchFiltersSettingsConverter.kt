/*
 * Saves SearchFiltersSettings as JSON in one ObjectBox string column and rebuilds it on load, so
 * callers always receive an instance.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.SearchFiltersSettings
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class SearchFiltersSettingsConverter : PropertyConverter<SearchFiltersSettings, String> {
    override fun convertToDatabaseValue(entityProperty: SearchFiltersSettings?): String {
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): SearchFiltersSettings {
        // If the column is null or the empty string written for a null value, Gson gives null and
        // the elvis supplies SearchFiltersSettings(); parse errors propagate.
        return databaseValue?.let {
            gson.fromJson<SearchFiltersSettings>(it, object : TypeToken<SearchFiltersSettings>() {}.type)
        } ?: SearchFiltersSettings()
    }
}
