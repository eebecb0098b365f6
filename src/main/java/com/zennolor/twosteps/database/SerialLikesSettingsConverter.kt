/*
 * Keeps SerialLikesSettings as JSON text in an ObjectBox column, writing an empty string for null
 * and reading back a default for that.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.SerialLikesSettings
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class SerialLikesSettingsConverter : PropertyConverter<SerialLikesSettings, String> {
    override fun convertToDatabaseValue(entityProperty: SerialLikesSettings?): String {
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): SerialLikesSettings {
        // Null or empty input leads to SerialLikesSettings() via the elvis; malformed JSON throws
        // from Gson instead of falling back.
        return databaseValue?.let {
            gson.fromJson<SerialLikesSettings>(it, object : TypeToken<SerialLikesSettings>() {}.type)
        } ?: SerialLikesSettings()
    }
}
