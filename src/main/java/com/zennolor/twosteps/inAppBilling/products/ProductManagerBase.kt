/*
 * Base for product managers that expose coin and premium lists as behavior subjects, which replay
 * the latest list to new subscribers.
 */
package com.zennolor.twosteps.inAppBilling.products

import com.zennolor.twosteps.api.responses.IProduct
import io.reactivex.subjects.BehaviorSubject

abstract class ProductManagerBase<Response, T : IProduct> {
    val coins: BehaviorSubject<List<T>> by lazy { BehaviorSubject.create<List<T>>() }
    val premium: BehaviorSubject<List<T>> by lazy { BehaviorSubject.create<List<T>>() }

    abstract fun initLists(): Response?

    abstract fun update(response: Response)

    /**
     * Sits after the subject properties so that update can already emit into them.
     */
    init {
        initLists()?.let { update(it) }
    }
}
