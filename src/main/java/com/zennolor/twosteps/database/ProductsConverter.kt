/*
 * Keeps a Products value in ObjectBox as a JSON string, decoding it with Gson on read and falling
 * back to a new Products when the column or parse result is null.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.api.responses.Products
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class ProductsConverter:PropertyConverter<Products?,String?> {
    override fun convertToDatabaseValue(entityProperty: Products?): String?
            = entityProperty?.toJson() ?: ""
    override fun convertToEntityProperty(databaseValue: String?): Products? {
        return if(databaseValue == null) Products() else {
            val typeToken = object: TypeToken<Products?>(){}.type
            // Callers always get a Products instance, never null.
            gson.fromJson<Products>(databaseValue, typeToken) ?: Products()
        }
    }
}
