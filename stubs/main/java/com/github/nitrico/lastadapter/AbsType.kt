// Stand-in for the LastAdapter library (com.github.nitrico.lastadapter): the base of an item type,
// a layout and the binding variable the item is set on (null: the adapter's variable).
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding

abstract class AbsType<B : ViewDataBinding>(val layout: Int, val variable: Int? = null) {
    internal open fun created(holder: Holder<B>) {}
    internal open fun bound(holder: Holder<B>) {}
    internal open fun recycled(holder: Holder<B>) {}
}
