/*
 * Lifecycle hooks for long-lived objects, each a no-op by default.
 */
package com.zennolor.twosteps.config

interface ILongLifeInstance {

    fun onStart() {}

    fun onUiStart() {}

    fun onAppFinished() {}

    fun onDestroy() {}

}
