/*
 * Stored flag that the install referrer data has been sent.
 */
package com.zennolor.twosteps.config

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class InstallReferrerSettings(
        @Id var id: Long = 1L,
        val isSent: Boolean = false,
)
