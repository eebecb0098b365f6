/*
 * Maps a TrialVipExperiment property to an ObjectBox string column as JSON and back, so a read
 * never yields null.
 */
package com.zennolor.twosteps.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.config.TrialVipExperiment
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class TrialVipExperimentConverter : PropertyConverter<TrialVipExperiment?, String?> {
    override fun convertToDatabaseValue(entityProperty: TrialVipExperiment?): String = entityProperty?.toJson() ?: ""

    override fun convertToEntityProperty(databaseValue: String?): TrialVipExperiment =
            databaseValue?.let {
                val gson: Gson = com.zennolor.twosteps.utils.gson
                val type = object : TypeToken<TrialVipExperiment?>() {}.type

                // An empty string, which is what a null property is written as, parses to null and
                // also becomes a default instance.
                gson.fromJson(databaseValue, type) ?: TrialVipExperiment()
            } ?: TrialVipExperiment()
}
