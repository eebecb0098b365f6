/*
 * Converts RobokassaProducts to JSON for storage in an ObjectBox string column and parses it back
 * on read, defaulting when absent.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.RobokassaProducts
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class RobokassaProductsConverter : PropertyConverter<RobokassaProducts, String> {
    override fun convertToDatabaseValue(entityProperty: RobokassaProducts?): String {
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): RobokassaProducts {
        // Both null and empty stored text end in RobokassaProducts(), so a null property does not
        // survive a round trip as null.
        return databaseValue?.let {
            gson.fromJson<RobokassaProducts>(it, object : TypeToken<RobokassaProducts>() {}.type)
        } ?: RobokassaProducts()
    }
}
