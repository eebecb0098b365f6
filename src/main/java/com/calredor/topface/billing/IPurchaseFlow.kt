package com.calredor.topface.billing

import io.reactivex.Observable

/**
 * onPurchased returns the stream of the server's answer; out T accepts subtype streams. Failures
 * arrive as a response code.
 */
interface IPurchaseFlow<T : IPurchaseResponse> {
    /**
     * Общий алгоритм действий при покупке
     * @param info информация об успешной покупке
     *
     * @return интерфейс ответа
     */
    fun onPurchased(info: SuccessPurchaseInfo): Observable<out T>

    /**
     * Проверяет, является ли ошибка некорректным ответом на информацию о покупаемом продукте
     * @param error ошибка
     */
    fun isBadProductResponse(error: Throwable): Boolean

    /**
     * Вызывется в момент начала покупки
     * @param productId id продукта
     */
    fun billingStart(productId: String)

    /**
     * Вызывается при успешной покупке
     * @param productId id покупаемого товара
     */
    fun successPurchase(productId: String)

    /**
     * Вызывается при неудачной покупке
     * @param responseCode код ошибки
     */
    fun failedPurchase(responseCode: Int)
}
