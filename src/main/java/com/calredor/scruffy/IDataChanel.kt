/*
 * Transport contract for starting and stopping a channel and sending text, byte or POST requests,
 * each with an ISendState callback.
 */
package com.calredor.scruffy

interface IDataChanel {
    fun start()
    fun stop()
    fun sendRequest(request: String, sendState: ISendState)
    fun sendRequest(requestByteData: ByteArray, sendState: ISendState)
    fun sendPostRequest(request: String, sendState: ISendState)
    var interceptor: IMessageInterceptor?
    var stateReporter: IScruffyStateReporter?
}
