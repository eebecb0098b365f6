/*
 * Serialises the map of notification message lists, keyed by Int, to a JSON string for ObjectBox
 * and restores it, returning an empty HashMap when the column is null.
 */
package com.zennolor.twosteps.database

import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.notifications.MessageStack
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.toJson
import io.objectbox.converter.PropertyConverter

class MessageStackConverter: PropertyConverter<HashMap<Int,List<MessageStack.NotificationMessage>>,String> {
    override fun convertToDatabaseValue(entityProperty: HashMap<Int, List<MessageStack.NotificationMessage>>?): String {
        return entityProperty?.toJson() ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): HashMap<Int, List<MessageStack.NotificationMessage>> {
        return databaseValue?.let {
            // The TypeToken keeps the full generic type, so Gson turns object keys such as "3"
            // back into Int keys and decodes each list as NotificationMessage elements.
            gson.fromJson(databaseValue, object: TypeToken<HashMap<Int, List<MessageStack.NotificationMessage>>>(){}.type)
        } ?: hashMapOf()
    }
}
