/*
 * Stores SpendCoinsSettings as a JSON string in ObjectBox and rebuilds it on load, with a default
 * instance standing in for absent data.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.SpendCoinsSettings
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class SpendCoinsSettingsConverter : PropertyConverter<SpendCoinsSettings, String> {
    override fun convertToDatabaseValue(entityProperty: SpendCoinsSettings?): String {
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): SpendCoinsSettings {
        // A null column or empty text produces SpendCoinsSettings(); invalid JSON raises a Gson
        // exception that this converter does not catch.
        return databaseValue?.let {
            gson.fromJson<SpendCoinsSettings>(it, object : TypeToken<SpendCoinsSettings>() {}.type)
        } ?: SpendCoinsSettings()
    }
}
