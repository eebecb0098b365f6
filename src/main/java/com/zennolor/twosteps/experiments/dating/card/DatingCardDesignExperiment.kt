package com.zennolor.twosteps.experiments.dating.card

import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

/**
 * The dating card design the server chose for the current user (UserOptions.datingRedesign); 0
 * when no options are stored.
 */
class DatingCardDesignExperiment {

    @DesignVersion
    val version: Int = getCurrentUserId()?.let { userId ->
        db.takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId)
    }?.datingRedesign ?: 0

    @Retention(AnnotationRetention.RUNTIME)
    annotation class DesignVersion
}
