/*
 * Holds the socket URLs, HTTPS and photo-upload hosts, statistics URL and social-login app ids the
 * app uses. The primary constructor defaults to production values, while the secondary constructor
 * builds stage hosts from a stage name. App ids come from getString with production or stage
 * resource keys.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.R

/**
 * Класс с ссылками для запроса данных
 */
data class ApiLinks(
        var id: Long = 1,
        val scruffyLinks: Links = productScruffytLinks(),
        val httpsLink: String? = "https://api.datingapp.example/atiko/",
        val uploadPhotosLink: String = "https://photos.backend.example",
        val statisticsUrl: String? = "https://datingapp.example/",
        val fbAppId: String = getString(R.string.fb_app_id_prod),
        val gpAppId: String? = getString(R.string.gp_auth_client_id_prod),
        val okAppId: String? = getString(R.string.ok_application_id_prod),
        val okPublicKey: String? = getString(R.string.ok_public_key_prod),
        val vkAppId: String? = getString(R.string.vk_application_id_prod),
) {

    /**
     * productScruffytLinks is the default for scruffyLinks, so production sockets apply unless
     * another list is passed.
     */
    companion object {

        /**
         * Создание набора продакшн ссылок
         */
        fun productScruffytLinks() = Links().apply {
            // The production socket list gets two wss URLs, added in this order.
            addAll(arrayListOf(String.format("wss://%s", "socket-tsa.backend.example/atiko/")))
            addAll(arrayListOf(String.format("wss://%s", "socket-a.mirror.example/atiko/")))
        }
    }

    /**
     * Конструктор для стендов
     */
    constructor(stageName: String) : this(
        scruffyLinks = Links().apply {
            addAll(arrayListOf(String.format("wss://%s", String.format("api-%s.dev.test.example/socket/atiko/", stageName))))
        },
        httpsLink = String.format("https://api-%s.dev.test.example/atiko/", stageName),
        uploadPhotosLink = String.format("https://api-%s.dev.test.example", stageName),
        statisticsUrl = String.format("https://stats-%s.dev.test.example/", stageName),
        fbAppId = getString(R.string.fb_app_id_stage),
        gpAppId = getString(R.string.gp_auth_client_id_stage),
        okAppId = getString(R.string.ok_application_id_stage),
        okPublicKey = getString(R.string.ok_public_key_stage),
        vkAppId = getString(R.string.vk_application_id_stage)
    )
}
