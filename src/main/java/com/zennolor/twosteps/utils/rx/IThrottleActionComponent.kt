/*
 * Contract for running blocks under a throttle, refreshing its subscription and releasing it.
 */
package com.zennolor.twosteps.utils.rx

interface IThrottleActionComponent {
    fun throttleAction(block: () -> Unit)
    fun updateSubscription()
    fun releaseThrottle()
}
