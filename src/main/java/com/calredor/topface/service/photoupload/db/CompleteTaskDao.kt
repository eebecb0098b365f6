/*
 * Room DAO for complete_tasks that gives ITaskDao the table name and key column and implements its
 * count and observable raw-query members.
 */
package com.calredor.topface.service.photoupload.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import io.reactivex.Flowable

@Dao
abstract class CompleteTaskDao : ITaskDao<CompleteTask> {
    override val primaryKeyName = "id"
    override val tabName = "complete_tasks"

    /**
     * The SQL comes from the caller, and observedEntities makes Room re-run it and emit a new list
     * whenever complete_tasks changes.
     */
    @RawQuery(observedEntities = [CompleteTask::class])
    abstract override fun getAllSubscription(query: SupportSQLiteQuery): Flowable<List<CompleteTask>>

    /**
     * Blocking count of all rows, which is 0 for an empty table.
     */
    @Query("SELECT COUNT(*) as count FROM complete_tasks")
    abstract override fun getCount(): Int

    /**
     * Emits the first row of the raw query's result, again after each change to complete_tasks,
     * and emits nothing while no row matches.
     */
    @RawQuery(observedEntities = [CompleteTask::class])
    abstract override fun subscribe(query: SupportSQLiteQuery): Flowable<CompleteTask>
}
