// Stand-in for the LastAdapter library (com.github.nitrico.lastadapter): an item type whose hooks
// are open methods for subclasses to override.
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding

open class ItemType<B : ViewDataBinding>(layout: Int, variable: Int? = null) : AbsType<B>(layout, variable) {
    open fun onCreate(holder: Holder<B>) {}
    open fun onBind(holder: Holder<B>) {}
    open fun onRecycle(holder: Holder<B>) {}

    override fun created(holder: Holder<B>) = onCreate(holder)
    override fun bound(holder: Holder<B>) = onBind(holder)
    override fun recycled(holder: Holder<B>) = onRecycle(holder)
}
