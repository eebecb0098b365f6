/*
 * Adapts an Rx Observer to a Consumer by forwarding each value to onNext.
 */
package com.calredor.scruffy

import io.reactivex.Observer
import io.reactivex.functions.Consumer

class ScruffyConsumer<T: Any>(private val mObserver: Observer<T>) : Consumer<T> {

    override fun accept(t: T) {
        mObserver.onNext(t)

    }

}
