/*
 * Defines the Room row kept in the pending_tasks table, with the same columns and defaults as
 * CompleteTask, so one task's data can sit in either table.
 */
package com.calredor.topface.service.photoupload.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calredor.topface.service.photoupload.LifeTime

@Entity(tableName = "pending_tasks")
data class PendingTask (
        @PrimaryKey
        var id: Long = System.currentTimeMillis(),
        var fileUri: String = "",
        var lifeTime: LifeTime = LifeTime(0L, 0L),
        var retryCount: Int = 0,
        var isError:Boolean = true,
        var errorCode:Int = 0,
        var resultSource: String = "",
        var maxHeight: Int = 0,
        var maxWidth: Int = 0
): ITaskDaoData {
    /**
     * empty() gives a placeholder with id 0 instead of the current time.
     */
    companion object {
        fun empty(): PendingTask {
            return PendingTask(id = 0L)
        }
    }
}
