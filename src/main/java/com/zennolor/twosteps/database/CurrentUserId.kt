/*
 * ObjectBox entity storing a uid in a row whose id defaults to 1.
 */
package com.zennolor.twosteps.database

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CurrentUserId(
    @Id
    var id: Long = 1,
    val uid: Long
)
