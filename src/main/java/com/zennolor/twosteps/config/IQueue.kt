/*
 * One check that tells whether an implementer belongs in a queue.
 */
package com.zennolor.twosteps.config

interface IQueue {

    fun isNeedAddToQueue(): Boolean

}
