/*
 * Converts AuthTypes to and from a JSON string column for ObjectBox.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.AuthTypes
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson

import io.objectbox.converter.PropertyConverter

class AuthTypesConverter : PropertyConverter<AuthTypes, String> {

    override fun convertToDatabaseValue(entityProperty: AuthTypes?): String {
        // Null is persisted as an empty string.
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): AuthTypes {
        return databaseValue
            ?.let { gson.fromJson(it, object : TypeToken<AuthTypes>() {}.type) }
            ?: AuthTypes()
    }
}
