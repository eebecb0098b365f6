/*
 * Serializes PurchaseForFreeCoins into an ObjectBox string column as JSON and, on read, parses it
 * back or substitutes a default.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.PurchaseForFreeCoins
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class PurchaseForFreeCoinsConverter : PropertyConverter<PurchaseForFreeCoins, String> {
    override fun convertToDatabaseValue(entityProperty: PurchaseForFreeCoins?): String {
        // A null property is stored as an empty string, not as a database null.
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): PurchaseForFreeCoins {
        // Null or empty text makes this block yield null, which the elvis replaces with
        // PurchaseForFreeCoins(); Gson syntax errors propagate.
        return databaseValue?.let {
            gson.fromJson<PurchaseForFreeCoins>(it, object : TypeToken<PurchaseForFreeCoins>() {}.type)
        } ?: PurchaseForFreeCoins()
    }
}
