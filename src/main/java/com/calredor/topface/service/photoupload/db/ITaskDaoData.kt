package com.calredor.topface.service.photoupload.db

import com.calredor.tf_db.dao.IDaoData

/**
 * A row of one of the upload task tables.
 */
interface ITaskDaoData : IDaoData
