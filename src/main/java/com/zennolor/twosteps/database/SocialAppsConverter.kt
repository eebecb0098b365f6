/*
 * Turns SocialApps into JSON for one ObjectBox string column and parses it back on read, never
 * handing out null.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.SocialApps
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class SocialAppsConverter : PropertyConverter<SocialApps, String> {
    override fun convertToDatabaseValue(entityProperty: SocialApps?): String {
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): SocialApps {
        // Gson returns null for empty text, so a value stored from a null property comes back as
        // SocialApps() rather than null.
        return databaseValue?.let {
            gson.fromJson<SocialApps>(it, object : TypeToken<SocialApps>() {}.type)
        } ?: SocialApps()
    }
}
