/*
 * Sealed base type for entities passed to DatabaseHelper.put.
 */
package com.zennolor.twosteps.database

sealed class DbEntity
