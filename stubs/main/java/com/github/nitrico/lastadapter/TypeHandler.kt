// Stand-in for the LastAdapter library (com.github.nitrico.lastadapter): picks the type of an item
// (null: the adapter falls back to its class-to-type map).
package com.github.nitrico.lastadapter

interface TypeHandler {
    fun getItemType(item: Any, position: Int): AbsType<*>?
}
