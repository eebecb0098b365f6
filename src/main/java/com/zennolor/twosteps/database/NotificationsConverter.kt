/*
 * Stores a Notifications value as JSON in an ObjectBox string column and decodes it back,
 * returning a new Notifications object instead of null on a null column or null parse result.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.Notifications
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class NotificationsConverter:PropertyConverter<Notifications?,String?> {
    override fun convertToDatabaseValue(entityProperty: Notifications?): String?
            = entityProperty?.toJson() ?: ""
    override fun convertToEntityProperty(databaseValue: String?): Notifications? {
        return if(databaseValue==null) Notifications() else {
            val typeToken = object: TypeToken<Notifications?>(){}.type
            // The fallback guarantees a non-null result despite the nullable return type.
            gson.fromJson<Notifications>(databaseValue, typeToken) ?: Notifications()
        }
    }
}
