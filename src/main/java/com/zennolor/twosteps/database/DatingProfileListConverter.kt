/*
 * Lets ObjectBox persist a DatingProfileList property as a JSON string and parse it back on load.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.DatingProfileList
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class DatingProfileListConverter : PropertyConverter<DatingProfileList, String> {
    /**
     * A null list is stored as an empty string.
     */
    override fun convertToDatabaseValue(entityProperty: DatingProfileList?): String {
        return entityProperty?.toJson() ?: ""
    }

    /**
     * The TypeToken gives Gson the target type; when it yields null, as for an empty or null
     * column, an empty default DatingProfileList is returned.
     */
    override fun convertToEntityProperty(databaseValue: String?): DatingProfileList {
        return gson.fromJson(databaseValue, object : TypeToken<DatingProfileList>() {}.type)
            ?: DatingProfileList()
    }
}
