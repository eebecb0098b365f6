package com.zennolor.twosteps.api.requests

/**
 * Запрос настройки уведомлений
 */
data class NotificationSettingsData(
    val mailSympathy: Boolean = true,
    val mailMutual: Boolean = true,
    val mailMessage: Boolean = true,
    val mailVisitor: Boolean = true,

    val apnsAnonymousChat: Boolean = true,
    val apnsSympathy: Boolean = true,
    val apnsMutual: Boolean = true,
    val apnsMessage: Boolean = true,
    val apnsVisitor: Boolean = true
)
