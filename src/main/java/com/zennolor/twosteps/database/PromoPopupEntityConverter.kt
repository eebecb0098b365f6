/*
 * Writes a PromoPopupEntity to an ObjectBox string column as JSON and parses it back when the
 * entity is read.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.PromoPopupEntity
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class PromoPopupEntityConverter : PropertyConverter<PromoPopupEntity, String> {
    override fun convertToDatabaseValue(entityProperty: PromoPopupEntity?): String {
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): PromoPopupEntity {
        // Gson returns null for both null and empty input, so the elvis turns either case into a
        // default PromoPopupEntity() without a separate null check.
        return gson.fromJson<PromoPopupEntity>(databaseValue, object : TypeToken<PromoPopupEntity>() {}.type) ?: PromoPopupEntity()
    }
}
