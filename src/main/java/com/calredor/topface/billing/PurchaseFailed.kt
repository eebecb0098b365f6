/*
 * A Throwable that carries an integer errorCode and sets no message or cause.
 */
package com.calredor.topface.billing

class PurchaseFailed(val errorCode: Int) : Throwable()
