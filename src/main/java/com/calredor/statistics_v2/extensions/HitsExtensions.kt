package com.calredor.statistics_v2.extensions

import com.calredor.statistics_v2.data.Hit

// Merges hits that differ only in their count, summing the counts.
fun List<Hit>.stack(): List<Hit> {
    val list = mutableListOf<Hit>()
    val map = hashMapOf<Hit, Int>()

    forEach {
        // A key with count 0 lets hits that differ only in count share one entry.
        val count = map.get(Hit(it.n, 0, it.x, it.u))
        map[Hit(it.n, 0, it.x, it.u)] = (count ?: 0) + it.c
    }

    // Output order follows HashMap iteration, not input order.
    map.keys.forEach {
        var count = map[it]
        count = count ?: 1
        list.add(Hit(it.n, count, it.x, it.u))
    }

    return list
}
