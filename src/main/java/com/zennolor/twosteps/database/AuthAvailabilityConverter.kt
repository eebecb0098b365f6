/*
 * ObjectBox property converter that turns AuthAvailability into a JSON string and reads it back
 * with gson.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.AuthAvailability
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson

import io.objectbox.converter.PropertyConverter

class AuthAvailabilityConverter : PropertyConverter<AuthAvailability, String> {

    override fun convertToDatabaseValue(entityProperty: AuthAvailability?): String {
        // A null AuthAvailability is stored as an empty string.
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): AuthAvailability {
        return databaseValue
            ?.let { gson.fromJson(it, object : TypeToken<AuthAvailability>() {}.type) }
            ?: AuthAvailability()
    }

}
