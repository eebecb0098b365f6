package com.calredor.topface.service.photoupload.db

import com.calredor.tf_db.dao.IDao

/**
 * DAO of one of the upload task tables.
 */
interface ITaskDao<Data : ITaskDaoData> : IDao<Data>
