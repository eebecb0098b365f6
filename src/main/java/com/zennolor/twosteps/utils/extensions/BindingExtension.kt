/*
 * Null-safe getters and forceSet helpers for data binding observables; forceSet calls notifyChange
 * after set, so observers are notified even when the new value equals the old one, which set alone
 * skips.
 */
package com.zennolor.twosteps.utils.extensions

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

fun ObservableField<String>.safeStringGet() = get() ?: ""
fun <T> ObservableField<ArrayList<T>>.safeArrayListGet() = get() ?: ArrayList<T>()
infix fun ObservableBoolean.forceSet(value: Boolean) = set(value).also { notifyChange() }
infix fun ObservableInt.forceSet(value: Int) = set(value).also { notifyChange() }

infix fun <T> ObservableField<T>.forceSet(value: T) = set(value).also { notifyChange() }
