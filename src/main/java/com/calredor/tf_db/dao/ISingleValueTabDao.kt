package com.calredor.tf_db.dao

/**
 * DAO of a table that holds a single row.
 */
interface ISingleValueTabDao<Data : ISingleValueTabData> : IDao<Data>
