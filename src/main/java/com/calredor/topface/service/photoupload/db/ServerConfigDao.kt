/*
 * Room DAO for the server_config table; Room generates the raw-query subscriptions and the count,
 * and ISingleValueTabDao gets the table and key names from the two properties.
 */
package com.calredor.topface.service.photoupload.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.calredor.tf_db.dao.ISingleValueTabDao

import io.reactivex.Flowable

@Dao
abstract class ServerConfigDao : ISingleValueTabDao<ServerConfig> {
    /**
     * Because ServerConfig is listed in observedEntities, these Flowables emit again whenever
     * server_config changes.
     */
    @RawQuery(observedEntities = [ServerConfig::class])
    abstract override fun subscribe(query: SupportSQLiteQuery): Flowable<ServerConfig>

    @RawQuery(observedEntities = [ServerConfig::class])
    abstract override fun getAllSubscription(query: SupportSQLiteQuery): Flowable<List<ServerConfig>>

    override val tabName: String = "server_config"

    @Query("SELECT COUNT(id) FROM server_config")
    abstract override fun getCount(): Int

    override val primaryKeyName: String = "id"
}
