/*
 * Stores a Gifts value as a JSON string in ObjectBox and rebuilds it on read, substituting a new
 * Gifts object whenever the column is null or Gson returns null.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.Gifts
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class GiftsConverter:PropertyConverter<Gifts?,String?> {
    override fun convertToDatabaseValue(entityProperty: Gifts?): String?
            = entityProperty?.toJson() ?: ""
    override fun convertToEntityProperty(databaseValue: String?): Gifts? {
        return if(databaseValue==null) Gifts() else {
            val typeToken = object: TypeToken<Gifts?>(){}.type
            // The elvis fallback means callers never receive null from this converter.
            gson.fromJson<Gifts>(databaseValue, typeToken) ?: Gifts()
        }
    }

}
