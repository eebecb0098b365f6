/*
 * Holds a class name, instance hash and synthetic name for lifecycle reports.
 */
package com.zennolor.twosteps.lifecycle

open class LifeCycleData(val className: String, val instanceHash: Int, val syntheticName: String) {

    /**
     * For example, "Main", "pause", 7 and "s" give "Main_pause, instance hash_7, syntheticName:s".
     */
    protected fun makeStr(state: String) = "$className" + "_$state," +
            " instance hash_$instanceHash," +
            " syntheticName:$syntheticName"
}
