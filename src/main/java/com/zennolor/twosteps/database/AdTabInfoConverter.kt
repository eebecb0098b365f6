/*
 * ObjectBox converter that stores an AdTabInfo property as a JSON string and parses it back on
 * load.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.AdTabInfo
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson

import io.objectbox.converter.PropertyConverter

class AdTabInfoConverter : PropertyConverter<AdTabInfo, String> {

    override fun convertToDatabaseValue(entityProperty: AdTabInfo?): String {
        // A null property is written as an empty string.
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): AdTabInfo {
        // A null column, or a null result from gson, falls back to a default AdTabInfo.
        return databaseValue
            ?.let {
                gson.fromJson(it, object : TypeToken<AdTabInfo>() {}.type)
            }
            ?: AdTabInfo()
    }

}
