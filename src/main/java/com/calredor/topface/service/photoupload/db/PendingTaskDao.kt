/*
 * Room DAO for pending_tasks that gives ITaskDao the table name and key column and implements its
 * count and observable raw-query members.
 */
package com.calredor.topface.service.photoupload.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import io.reactivex.Flowable

@Dao
abstract class PendingTaskDao : ITaskDao<PendingTask>{
    override val primaryKeyName = "id"
    override val tabName = "pending_tasks"

    /**
     * The SQL comes from the caller, and Room re-runs it and emits a new list whenever
     * pending_tasks changes.
     */
    @RawQuery(observedEntities = [PendingTask::class])
    abstract override fun getAllSubscription(query: SupportSQLiteQuery): Flowable<List<PendingTask>>

    @Query("SELECT COUNT(*) as count FROM pending_tasks")
    abstract override fun getCount(): Int

    /**
     * Emits the first matching row after each change to pending_tasks, and nothing while no row
     * matches.
     */
    @RawQuery(observedEntities = [PendingTask::class])
    abstract override fun subscribe(query: SupportSQLiteQuery): Flowable<PendingTask>
}
