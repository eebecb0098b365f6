/*
 * Lets ObjectBox store a RequestData in a String column by turning it into JSON and parsing it
 * back with the shared gson instance. RequestDataObject names it as its converter.
 */
package com.zennolor.twosteps.statistics

import com.google.gson.reflect.TypeToken
import com.calredor.statistics_v2.data.RequestData
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class RequestDataConverter : PropertyConverter<RequestData, String> {


    /**
     * A null object is stored as an empty string rather than null.
     */
    override fun convertToDatabaseValue(requestData: RequestData?): String {
        return requestData?.toJson() ?: ""
    }


    /**
     * Returns a default RequestData if the column is null or Gson parses it to null, so callers
     * never receive null.
     */
    override fun convertToEntityProperty(databaseValue: String?): RequestData {
        return if (databaseValue != null) gson.fromJson(databaseValue, object : TypeToken<RequestData>() {}.type)
                ?: RequestData() else RequestData()
    }
}
