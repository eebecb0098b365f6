/*
 * Models a purchase outcome as one of four cases, where only Error carries its Throwable.
 */
package com.zennolor.twosteps.config

sealed class RobokassaPurchaseResult {
    class Successed : RobokassaPurchaseResult()
    class Canceled : RobokassaPurchaseResult()
    class Failed : RobokassaPurchaseResult()
    class Error(val error: Throwable) : RobokassaPurchaseResult()
}
