/*
 * Converts a FullscreenViewedSentList to a JSON string for an ObjectBox column and back, using the
 * shared toJson extension and gson instance, so reading a null column yields a fresh empty list
 * object instead of null.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.ads.FullscreenViewedSentList
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class FullscreenViewedSentListConverter: PropertyConverter<FullscreenViewedSentList,String> {
    override fun convertToDatabaseValue(entityProperty: FullscreenViewedSentList?): String {
        // A null property is written as an empty string because this converter declares a non-null
        // String column type.
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): FullscreenViewedSentList {
        return databaseValue?.let {
            val typeToken = object: TypeToken<FullscreenViewedSentList>(){}.type
            gson.fromJson(databaseValue, typeToken)
        } ?: FullscreenViewedSentList()
    }
}
