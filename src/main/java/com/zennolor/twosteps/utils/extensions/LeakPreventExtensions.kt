/*
 * Wraps lambdas and values in weak references; invoking a cleared reference does nothing.
 */
package com.zennolor.twosteps.utils.extensions

import java.lang.ref.WeakReference

fun WeakReference<() -> Unit>.invoke() {
    get()?.invoke()
}

fun weakLambda(body: () -> Unit) = WeakReference(body)

fun <T> T.toWeakReference() = WeakReference(this)
