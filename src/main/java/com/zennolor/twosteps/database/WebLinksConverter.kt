/*
 * Maps a WebLinks property to an ObjectBox string column as JSON and back, so a read never yields
 * null.
 */
package com.zennolor.twosteps.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.WebLinks
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class WebLinksConverter : PropertyConverter<WebLinks?, String?> {
    override fun convertToDatabaseValue(entityProperty: WebLinks?): String = entityProperty?.toJson() ?: ""

    override fun convertToEntityProperty(databaseValue: String?): WebLinks =
            if (databaseValue != null) {
                val gson: Gson = com.zennolor.twosteps.utils.gson
                val type = object : TypeToken<WebLinks?>() {}.type
                // Gson returns null for an empty or JSON-null string, so the empty string written
                // for a null property reads back as a default WebLinks.
                gson.fromJson(databaseValue, type) ?: WebLinks()
            } else WebLinks()

}
