/*
 * An ObjectBox entity holding the advertising ID. Its id defaults to 1, so each put replaces one
 * row.
 */
package com.zennolor.twosteps.config

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class GoogleAdId(
    @Id(assignable = true)
    var id: Long = 1,
    val adId: String
)
