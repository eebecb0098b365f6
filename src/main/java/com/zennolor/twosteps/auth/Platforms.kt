/*
 * Defines the short string codes for the sign-in platforms, with UNDEFINED as a fallback value,
 * plus a Platform annotation kept at runtime for types, parameters and properties that carry one
 * of these codes.
 */
package com.zennolor.twosteps.auth

/**
 * Authorized social platforms.
 */
object Platforms {
    const val UNDEFINED = "undefined"

    const val PLATFORM_FB = "fb"
    const val PLATFORM_OK = "ok"
    const val PLATFORM_VK = "vk"
    const val PLATFORM_GP = "gp"
    // Анонимный вход в аккаунт.
    const val PLATFORM_ANON = "an"
    const val PLATFORM_ST = "st"

    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
    annotation class Platform
}
