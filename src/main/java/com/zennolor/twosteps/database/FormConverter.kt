/*
 * Lets ObjectBox store a Form property as a JSON string and parse it back into a Form when
 * loading.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.Form
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class FormConverter : PropertyConverter<Form, String> {
    /**
     * Stores an empty string when the form is null.
     */
    override fun convertToDatabaseValue(entityProperty: Form?): String {
        return entityProperty?.toJson() ?: ""
    }

    /**
     * Gson returns null for a null or empty column, and then a default Form is returned, so reads
     * never produce null.
     */
    override fun convertToEntityProperty(databaseValue: String?): Form {
        return gson.fromJson(databaseValue, object : TypeToken<Form>() {}.type)
            ?: Form()
    }
}
