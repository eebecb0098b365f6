/*
 * Room converters that write a LifeTime column as JSON text and read it back.
 */
package com.calredor.topface.service.photoupload.db

import androidx.room.TypeConverter
import com.calredor.topface.service.photoupload.LifeTime
import com.calredor.topface.service.photoupload.utils.objectFromString
import com.calredor.topface.service.photoupload.utils.toJson

class TypeConverters {
    companion object {

        @JvmStatic
        @TypeConverter
        fun fromLifeTime(lifeTime: LifeTime): String = lifeTime.toJson()

        @JvmStatic
        @TypeConverter
        fun toLifeTime(lifeTimeStr: String): LifeTime {
            // Parsing gets a default LifeTime to fall back on.
            val res: LifeTime? = lifeTimeStr.objectFromString(LifeTime::class.java, LifeTime())
            // A null result is replaced with a new LifeTime, so Room always receives a non-null
            // value.
            return res ?: LifeTime()
        }
    }
}
