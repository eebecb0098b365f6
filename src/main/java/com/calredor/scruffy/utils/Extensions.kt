package com.calredor.scruffy.utils

import java.security.KeyStore
import java.security.SecureRandom

import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

/**
 * Checks string is it valid ws/wss url
 */
internal fun String?.isValidLink() = isWsUrl() || isWssUrl()

/**
 * Checks string is it ws url
 */
internal fun String?.isWsUrl() = this?.let {
    // substring(0..4) takes five chars, so length > 4 keeps it in range; the prefix match ignores
    // case.
    it.length > 4 &&
            it.substring(0..4).equals("ws://", true)
} == true

/**
 * Checks string is it wss url
 */
internal fun String?.isWssUrl() = this?.let {
    it.length > 5 &&
            it.substring(0..5).equals("wss://", true)
} == true

/**
 * Delegate for trying some methods and displays errors
 *
 * @param [body]  Methods
 */
internal inline fun Any.letsDoIt(body: () -> Unit) =
        try {
            body()
            true
        } catch (e: Exception) {
            // Only Exception is caught; an Error still propagates.
            e.printStackTrace()
            false
        }

/**
 * Prepare links from array of [String] to http/https
 *
 * @return    Array of new links
 */
internal fun Array<String>.prepareLinks(): Array<String> {
    // Rewrites this array in place and returns the same instance, not a copy.
    for (i in 0 until this.size) {
        this[i] = this[i]
                .replace("ws://", "http://")
                .replace("wss://", "https://")
    }
    return this
}

/**
 * Configure TLSv1.2 with the platform's default certificate validation for api
 *
 * @return [OkHttpClient.Builder]
 */
internal fun OkHttpClient.Builder.ignoreAllSSLErrors(): OkHttpClient.Builder {
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore loads the platform's default trusted CAs; first() throws if no
    // X509TrustManager is offered.
    trustManagerFactory.init(null as KeyStore?)
    val defaultTrustManager = trustManagerFactory.trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()

    val sslContext = SSLContext.getInstance("TLSv1.2")
    val trustManager = arrayOf<TrustManager>(defaultTrustManager)
    sslContext.init(arrayOf<KeyManager>(), trustManager, SecureRandom())
    sslSocketFactory(sslContext.socketFactory, defaultTrustManager)

    return this
}
