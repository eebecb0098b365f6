/*
 * Declares a generic data-access contract for one table type: single and batch insert, update and
 * delete, lookups and deletes driven by a SupportSQLiteQuery, a row count, and RxJava Flowable
 * streams for observing query results.
 */
package com.calredor.tf_db.dao

import androidx.sqlite.db.SupportSQLiteQuery
import io.reactivex.Flowable

@Suppress("unused")
interface IDao<Data : IDaoData> {

    val tabName: String

    val primaryKeyName: String

    fun insert(value: Data): Long

    fun insert(list: List <Data>): List<Long>

    fun update(value: Data)

    fun update(list: List <Data>): Int

    fun delete(value: Data)

    fun delete(list: List <Data>): Int

    fun get(query: SupportSQLiteQuery): Data

    fun getAll(query: SupportSQLiteQuery): List<Data>

    fun subscribe(query: SupportSQLiteQuery): Flowable<Data>

    fun getAllSubscription(query: SupportSQLiteQuery): Flowable<List<Data>>

    fun getCount(): Int

    fun delete(query: SupportSQLiteQuery): Boolean

}
