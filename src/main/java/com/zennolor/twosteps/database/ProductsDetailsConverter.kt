/*
 * Keeps a ProductsDetailsMap in one ObjectBox string column as JSON and rebuilds it on load, so
 * the entity never holds null.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.calredor.topface.billing.ProductsDetailsMap
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class ProductsDetailsConverter : PropertyConverter<ProductsDetailsMap, String> {
    override fun convertToDatabaseValue(entityProperty: ProductsDetailsMap?): String {
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): ProductsDetailsMap {
        // A null column, or the empty string written for a null map (Gson reads it as null), ends
        // in a fresh ProductsDetailsMap(); malformed JSON throws here.
        return databaseValue?.let {
            gson.fromJson<ProductsDetailsMap>(it, object : TypeToken<ProductsDetailsMap>() {}.type)
        } ?: ProductsDetailsMap()
    }
}
