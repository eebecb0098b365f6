/*
 * ObjectBox converter persisting AppConditions as a JSON string through the shared gson instance
 * and the toJson extension.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.AppConditions
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson

import io.objectbox.converter.PropertyConverter

class AppConditionsConverter : PropertyConverter<AppConditions, String> {

    override fun convertToDatabaseValue(entityProperty: AppConditions?): String {
        // Null becomes an empty string rather than a null column.
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): AppConditions {
        // Any null on the read path ends at the AppConditions() default, so callers get an object.
        return databaseValue
            ?.let {
                gson.fromJson(it, object : TypeToken<AppConditions>() {}.type)
            }
            ?: AppConditions()
    }
}
