package com.zennolor.twosteps.ui.sympathies.locker

/**
 * Allowed values for LockSettings.lockerDesignVersion; V1 is currently the highest.
 */
object LockerDesign {

    // Basic design does not look like a locker.
    const val DEFAULT = 0

    /** Locker design, version 1. */
    const val V1 = 1

}
