/*
 * Maps a UserProfile property to an ObjectBox string column as JSON and back, so a read never
 * yields null.
 */
package com.zennolor.twosteps.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.UserProfile
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class UserProfileConverter : PropertyConverter<UserProfile?, String?> {
    override fun convertToDatabaseValue(entityProperty: UserProfile?): String = entityProperty?.toJson() ?: ""

    override fun convertToEntityProperty(databaseValue: String?): UserProfile =
            if (databaseValue != null) {
                val gson: Gson = com.zennolor.twosteps.utils.gson
                val type = object : TypeToken<UserProfile?>() {}.type
                // Gson returns null for an empty or JSON-null string, so a property stored as null
                // reads back as a default UserProfile.
                gson.fromJson(databaseValue, type) ?: UserProfile()
            } else UserProfile()

}
