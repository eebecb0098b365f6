/*
 * Room DAO for running_tasks that serves observable reads and a row count, and exposes the table
 * and key names for the ITaskDao contract.
 */
package com.calredor.topface.service.photoupload.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import io.reactivex.Flowable

@Dao
abstract class RunningTaskDao : ITaskDao<RunningTask> {
    /**
     * Listing RunningTask in observedEntities makes Room re-run the query whenever running_tasks
     * changes.
     */
    @RawQuery(observedEntities = [RunningTask::class])
    abstract override fun subscribe(query: SupportSQLiteQuery): Flowable<RunningTask>

    @RawQuery(observedEntities = [RunningTask::class])
    abstract override fun getAllSubscription(query: SupportSQLiteQuery): Flowable<List<RunningTask>>

    /**
     * Must match the entity's tableName.
     */
    override val tabName: String = "running_tasks"

    @Query("SELECT COUNT(id) FROM running_tasks")
    abstract override fun getCount(): Int

    override val primaryKeyName: String = "id"
}
