package com.calredor.topface.billing

/**
 * Интерфейс для проверки доступности подписок и inApp покупок
 */
interface IBillingFragment {
    /**
     * Вызывается при доступности подписок
     */
    fun onSubscriptionSupported() {}

    /**
     * Вызывается при недоступности подписок
     */
    fun onSubscriptionUnsupported() {}

    /**
     * Вызывается при доступности сервиса inApp покупок
     */
    fun onInAppBillingSupported() {}

    /**
     * Вызывается при недоступности сервиса inApp покупок
     */
    fun onInAppBillingUnsupported() {}

    /**
     * Вызывается при успешной покупке сервисом гугла
     * @param purchaseResponse ответ о покупке
     */
    fun onPurchased(purchaseResponse: PurchaseResponse) {}
}
