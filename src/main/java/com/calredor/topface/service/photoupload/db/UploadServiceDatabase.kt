package com.calredor.topface.service.photoupload.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Changing any of these entities' columns needs a version bump and a migration from version 2.
 */
@Database(entities = [PendingTask::class, RunningTask::class, CompleteTask::class, ServerConfig::class], version = 2)
@androidx.room.TypeConverters(TypeConverters::class)
abstract class UploadServiceDatabase : RoomDatabase() {
    abstract fun pendingTaskDao(): PendingTaskDao
    abstract fun runningTaskDao(): RunningTaskDao
    abstract fun completeTaskDao(): CompleteTaskDao
    abstract fun serverConfigDao(): ServerConfigDao
}
