package com.zennolor.twosteps.utils.listUtils

/**
 * Receives the offset at which the next page of items should start.
 */
interface IAfterloading {
    fun load(from: Int)
}
