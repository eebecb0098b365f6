/*
 * Callback receiving a message string; IDataChanel holds one as its interceptor.
 */
package com.calredor.scruffy

interface IMessageInterceptor {
    fun onMessageInterceptor(message: String)
}
