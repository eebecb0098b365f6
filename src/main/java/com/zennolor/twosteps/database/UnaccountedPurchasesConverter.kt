/*
 * Maps an UnaccountedPurchasesMap property to an ObjectBox string column as JSON and back, so a
 * read always yields a map.
 */
package com.zennolor.twosteps.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calredor.topface.billing.UnaccountedPurchasesMap
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter
import java.lang.reflect.Type

class UnaccountedPurchasesConverter : PropertyConverter<UnaccountedPurchasesMap, String> {
    /**
     * The parameter is nullable despite the non-null type argument, and null is written as an
     * empty string.
     */
    override fun convertToDatabaseValue(entityProperty: UnaccountedPurchasesMap?): String {
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): UnaccountedPurchasesMap {
        return databaseValue?.let {
            val gson: Gson = com.zennolor.twosteps.utils.gson
            val type: Type = object : TypeToken<UnaccountedPurchasesMap?>() {}.type

            // That empty string, or JSON null, makes Gson return null, so the read falls back to
            // an empty UnaccountedPurchasesMap, as does a null column.
            gson.fromJson(databaseValue, type) ?: UnaccountedPurchasesMap()
        } ?: UnaccountedPurchasesMap()

    }
}
