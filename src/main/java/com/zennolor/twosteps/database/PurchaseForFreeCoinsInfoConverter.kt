/*
 * Stores PurchaseForFreeCoinsInfo as JSON text in an ObjectBox column and parses it back on read,
 * never returning null.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.PurchaseForFreeCoinsInfo
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class PurchaseForFreeCoinsInfoConverter : PropertyConverter<PurchaseForFreeCoinsInfo, String> {
    override fun convertToDatabaseValue(entityProperty: PurchaseForFreeCoinsInfo?): String {
        return entityProperty?.toJson() ?: ""
    }

    /**
     * The anonymous TypeToken subclass keeps the declared type at runtime for Gson; if parsing
     * yields null (null or empty text), a default PurchaseForFreeCoinsInfo() is returned.
     */
    override fun convertToEntityProperty(databaseValue: String?): PurchaseForFreeCoinsInfo {
        return databaseValue?.let {
            gson.fromJson<PurchaseForFreeCoinsInfo>(it, object : TypeToken<PurchaseForFreeCoinsInfo>() {}.type)
        } ?: PurchaseForFreeCoinsInfo()
    }
}
