package com.calredor.tf_db.dao

/**
 * A row type stored through an IDao.
 */
interface IDaoData
