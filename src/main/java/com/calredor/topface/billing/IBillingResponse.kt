package com.calredor.topface.billing

import com.android.billingclient.api.Purchase

/**
 * Интерфейс для получения результата покупки
 */
interface IBillingResponse {

    /**
     * Вызывается при успешной покупке сервисом гугла
     * @param purchase покупка из сервиса гугла
     */
    fun purchaseSuccess(purchase: Purchase)

    /**
     * Вызывается при неудачной покупке сервисом гугла
     * @param responseCode код ошибки
     */
    fun purchaseFailed(responseCode: Int)
}
