/*
 * Persists a RateAppSplitPopup as a JSON string column in ObjectBox and restores it on load, with
 * a default instance replacing missing data.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.RateAppSplitPopup
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class RateAppSplitPopupConverter : PropertyConverter<RateAppSplitPopup, String> {
    override fun convertToDatabaseValue(entityProperty: RateAppSplitPopup?): String {
        // An empty string stands for a null popup; reading it back gives a default object, not
        // null.
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): RateAppSplitPopup {
        return databaseValue?.let {
            gson.fromJson<RateAppSplitPopup>(it, object : TypeToken<RateAppSplitPopup>() {}.type)
        } ?: RateAppSplitPopup()
    }
}
