package com.zennolor.twosteps.types

/**
 * Создаем класс для того, чтоб предоставлять первый раз константу отличную от основной,
 * но далее всегда выстреливать основной константой.
 * Предпочтительно использовать как собственность классов
 */
class DoubleValuedConstant<T>(
    private val mFirstTimeValue: T,
    private val mAnotherValue: T
) {
    private var mRequested = false

    val get: T
        get() = if (mRequested) mAnotherValue else mFirstTimeValue.apply { mRequested = true }
}
