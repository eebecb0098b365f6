/*
 * Holds one switch row's type, optional icon, title, starting state and source.
 */
package com.zennolor.twosteps.ui.settings.notifications

data class NotificationSettingsItemData(
    val type: Int,
    val image: Int? = null,
    val title: String,
    val state: Boolean,
    val from: String
)
