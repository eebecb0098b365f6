/*
 * Statistics event names for an application start and its unique auth variant.
 */
package com.zennolor.twosteps.statistics

object AppStatistics {
    const val APPLICATION_START = "application_start"
    const val UNIQUE_AUTH_APPLICATION_START = "unique_auth_application_start"
}
