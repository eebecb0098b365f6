/*
 * Holds string event names for registration statistics: screen views, continue, registration and
 * back clicks, and the male or female choice. The UNIQUE_ entries are names separate from their
 * plain counterparts, and one of them covers application start.
 */
package com.zennolor.twosteps.statistics

object RegistrationStatistics {

    const val REGISTRATION_SCREEN = "registration_screen"

    const val CONTINUE_CLICK = "continue_click"

    const val REGISTRATION_CLICK = "registration_click"

    const val MALE_CLICK = "male_click"

    const val FEMALE_CLICK = "female_click"

    const val BACK_CLICK = "back_click"

    const val ANON_REGISTRATION_SCREEN = "anon_registration_screen"

    const val UNIQUE_ANON_REGISTRATION_SCREEN = "unique_anon_registration_screen"

    const val UNIQUE_REGISTRATION_SCREEN = "unique_registration_screen"

    const val UNIQUE_APPLICATION_START = "unique_application_start"
}
