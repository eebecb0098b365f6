/*
 * Stores a camera file name as an ObjectBox entity whose id defaults to 1.
 */
package com.zennolor.twosteps.config

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CameraFileName(
    @Id(assignable = true)
    var id: Long = 1,
    val fileName: String
)
