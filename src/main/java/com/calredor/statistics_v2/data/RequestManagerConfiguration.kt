/*
 * Holds the request settings: base URL, resend limit (default 3) and resend delay (default 1000).
 */
package com.calredor.statistics_v2.data

import com.calredor.statistics_v2.RequestManager

data class RequestManagerConfiguration(
    var baseUrl: String = RequestManager.DEFAULT_URL,
    var maxResendCount: Long = 3L,
    var resendDelay: Long = 1000L
)
