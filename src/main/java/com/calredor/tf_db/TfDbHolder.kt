/*
 * Builds one TfDb from the first caller's context and returns that same instance on every later
 * call.
 */
package com.calredor.tf_db

import android.content.Context

object TfDbHolder {

    private var mDb: ITfDb? = null

    @Synchronized
    fun getDb(context: Context): ITfDb {
        return mDb ?: TfDb(context).also {
            mDb = it
        }
    }
}
