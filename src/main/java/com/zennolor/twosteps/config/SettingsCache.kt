/*
 * Stores the camera temp file name through db. Each set adds a new record, and get reads the last
 * one.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.db

object SettingsCache {

    var tempCameraFileName: String
        get() =
            db.boxFor(CameraFileName::class.java).all.let { it.getOrNull(it.lastIndex) }?.fileName
                ?: ""
        set(value) {
            db.boxFor(CameraFileName::class.java)
                .put(CameraFileName(fileName = value))
        }

}
