/*
 * A value paired with its position, as emitted by ObservableIndex.
 */
package com.zennolor.twosteps.utils.rx

data class IndexedEmit<T>(
    val value: T,
    val index: Int
)
