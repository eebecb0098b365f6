/*
 * Room row for the running_tasks table. Its LifeTime column is stored as JSON text through the
 * TypeConverters class in this package.
 */
package com.calredor.topface.service.photoupload.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calredor.topface.service.photoupload.LifeTime

@Entity(tableName = "running_tasks")
data class RunningTask(
    @PrimaryKey
    var id: Long = System.currentTimeMillis(),
    var fileUri: String = "",
    var lifeTime: LifeTime = LifeTime(0L, 0L),
    var retryCount: Int = 0,
    var isError: Boolean = true,
    var errorCode: Int = 0,
    var resultSource: String = "",
    var maxHeight: Int = 0,
    var maxWidth: Int = 0
) : ITaskDaoData {
    companion object {
        /**
         * Uses id 0 instead of the creation-time default; every other field keeps its default,
         * including isError true.
         */
        fun empty() = RunningTask(0L)
    }
}
