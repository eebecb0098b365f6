/*
 * Connect and close callbacks taking an optional OkHttp request and response.
 */
package com.calredor.scruffy

import okhttp3.Request
import okhttp3.Response

interface IScruffyStateReporter {
    fun onClose(request: Request?, response: Response?)
    fun onConnect(request: Request?, response: Response?)
}
