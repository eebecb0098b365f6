/*
 * Maps the Ads property to a JSON text column and back for ObjectBox.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.Ads
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson

import io.objectbox.converter.PropertyConverter

class AdsConverter : PropertyConverter<Ads, String> {

    override fun convertToDatabaseValue(entityProperty: Ads?): String {
        // Null Ads is saved as empty text.
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): Ads {
        // Null text, or a null result from gson, gives a default Ads().
        return databaseValue
            ?.let {
                gson.fromJson(it, object : TypeToken<Ads>() {}.type)
            } ?: Ads()
    }

}
