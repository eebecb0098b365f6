/*
 * Lets ObjectBox store a BlockSympathy property as a JSON string column and rebuild the object
 * from it when reading.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.BlockSympathy
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class BlockSympathyConverter : PropertyConverter<BlockSympathy, String> {
    /**
     * A null property is written as an empty string, not as null.
     */
    override fun convertToDatabaseValue(entityProperty: BlockSympathy?): String {
        return entityProperty?.toJson() ?: ""
    }

    /**
     * Parses with the shared Gson instance; a null or empty column makes Gson return null, so a
     * default BlockSympathy is returned instead.
     */
    override fun convertToEntityProperty(databaseValue: String?): BlockSympathy {
        return gson.fromJson(databaseValue, object : TypeToken<BlockSympathy>() {}.type)
            ?: BlockSympathy()
    }
}
