/*
 * A mutable list of strings whose overridden members each delegate straight to ArrayList, so it
 * behaves like a plain ArrayList of String.
 */
package com.zennolor.twosteps.utils.extensions

import java.util.ArrayList

class Links : ArrayList<String>() {
    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal string and returns false if none is present.
     */
    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }
}
