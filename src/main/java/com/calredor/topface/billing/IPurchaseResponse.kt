package com.calredor.topface.billing

/**
 * Базовый интерфейс, описывающий валидный ответ после покупки
 */
interface IPurchaseResponse {
    val premium: Boolean
    /**
     * Double, so summed revenue may carry floating-point rounding.
     */
    val revenue: Double
    val consume: Boolean
    val productId: String
    val orderId: String
}
