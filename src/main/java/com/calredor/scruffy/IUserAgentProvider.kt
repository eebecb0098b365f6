/*
 * Builds user agent strings, with a separate one for HTTPS use.
 */
package com.calredor.scruffy

interface IUserAgentProvider {
    fun createUserAgent(): String
    fun createHttpsUserAgent(): String
}
