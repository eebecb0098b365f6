/*
 * Index-aware helpers for lists and arrays: set-or-fallback by position, counted iterator removal,
 * bounded and tail sublists, index pairing and reversed indexed iteration. The sublist helpers ask
 * isEntry whether the wanted end index exists and otherwise return the receiver itself.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import kotlin.math.min

fun <T> ArrayList<T>.setOrElse(position: Int, value: T, doSomething: ArrayList<T>.() -> Unit = {}) {
    return if (position > size - 1) {
        doSomething()
    } else {
        this[position] = value
    }
}

fun <T> ArrayList<T>.setOrAdd(position: Int, value: T) {
    // Out-of-range values are appended rather than placed at position: on a 3-element list,
    // position 5 puts the value at index 3.
    return setOrElse(position, value) { add(value) }
}

fun <T> ArrayList<T>.removeWhen(isNeedDelete: (T) -> Boolean) = run {
    val iterator = iterator()

    var count = 0

    while (iterator.hasNext()) {
        val value = iterator.next()

        if (isNeedDelete(value)) {
            iterator.remove()
            count++
        }
    }

    count
}

fun ArrayList<BaseViewModel>.recycleAll() {
    return forEach { it.onRecycle() }
}

fun <T> List<T>.subListToSize(positionStart: Int = 0, size: Int): List<T> {
    if (size <= 0) return emptyList()

    // With positionStart 0 on 5 elements, size 3 passes isEntry(2) and gives the view subList(0,
    // 3), while size 8 fails and the whole list is returned.
    if (isEntry(size - 1 - positionStart)) {
        return subList(
            fromIndex = positionStart,
            toIndex = size
        )
    }

    return this
}

fun <T> ArrayList<T>.subListToSize(positionStart: Int = 0, size: Int): List<T> {
    if (size <= 0) return arrayListOf()

    if (isEntry(size - 1 - positionStart)) {
        return subList(
            fromIndex = positionStart,
            toIndex = size
        )
    }

    return this
}

fun <T> List<T>?.isNotEmpty() = !(this?.isEmpty() ?: true)

fun <T> List<T>.isEntry(position: Int): Boolean {
    return isNotEmpty() && position in 0 until size
}

fun <T> Array<T>?.isNotEmpty() = !(this == null || size == 0)

fun <T> Array<T>.isEntry(position: Int): Boolean {
    return isNotEmpty() && position in 0 until size
}

fun <T> ArrayList<T>.sublistFromEnd(length: Int): List<T> {
    if (size <= length) {
        // A list no longer than length comes back whole through subListToSize; otherwise 5
        // elements with length 2 give subList(3, 5).
        return subListToSize(size = length)
    }

    return subList(
        fromIndex = size - length,
        toIndex = size
    )
}

fun <T> List<T>.sublistFromEnd(length: Int): List<T> {
    if (size <= length) {
        return subListToSize(size = length)
    }

    return subList(
        fromIndex = size - length,
        toIndex = size
    )
}

fun <T, R> Array<T>.merge(list: Array<R>): java.util.ArrayList<kotlin.Pair<T, R>> {
    val result = arrayListOf<Pair<T, R>>()

    // Stops at the shorter array: sizes 3 and 2 give two pairs.
    for (i in 0 until min(size, list.size)) {
        result.add(Pair(get(i), list[i]))
    }

    return result
}

fun <T> Collection<T>.forEachIndexedReversed(action: (index: Int, T) -> Unit): Unit {
    var index: Int = size - 1
    // Index counts down from size - 1 beside the reversed copy, so 3 elements report their
    // original indices 2, 1, 0.
    for (item in reversed()) {
        action(index--, item)
    }
}
