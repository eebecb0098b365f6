/*
 * A contract for returning a result and closing a screen, in which finishWithResult always sets
 * the result before it finishes.
 */
package com.zennolor.twosteps.utils.activity

interface IActivityFinisher {

    fun setResult(result: Any, requestCode: Int)
    fun finish()

    fun finishWithResult(result: Any, requestCode: Int) {
        setResult(result, requestCode)
        finish()
    }
}
