/*
 * Supplies a Room database and looks up the DAO for an entity class.
 */
package com.calredor.tf_db

import androidx.room.RoomDatabase
import com.calredor.tf_db.dao.IDao
import com.calredor.tf_db.dao.IDaoData

interface IDbImplementation<T : RoomDatabase> {

    val db: T?

    fun <D: IDaoData> getDaoByType(clazz: Class<D>):IDao<D>?

}
