package com.calredor.tf_db.dao

/**
 * A row of a table that holds a single row; save puts it under key 1.
 */
interface ISingleValueTabData : IDaoData {
    fun replacePrimaryKey(primaryKeyValue: Long)
}
