package com.calredor.statistics_v2

/**
 * Connection settings for statistics: base url and resend limits.
 */
interface IConnect {
    /**
     * Set base url
     * @param baseUrl baseUrl
     */
    fun setBaseUrl(baseUrl: String)

    /**
     * Set resend delay
     * @param delay resendDelay
     */
    fun setResendDelay(delay: Long)

    /**
     * Set max count
     */
    fun setMaxResendCount(count: Long)

}
