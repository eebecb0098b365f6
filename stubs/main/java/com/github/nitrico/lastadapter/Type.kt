// Stand-in for the LastAdapter library (com.github.nitrico.lastadapter): an item type whose hooks
// are given as lambdas (onCreate, onBind, onClick on the item's root view, onRecycle).
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding

open class Type<B : ViewDataBinding>(layout: Int, variable: Int? = null) : AbsType<B>(layout, variable) {
    private var createAction: ((Holder<B>) -> Unit)? = null
    private var bindAction: ((Holder<B>) -> Unit)? = null
    private var clickAction: ((Holder<B>) -> Unit)? = null
    private var recycleAction: ((Holder<B>) -> Unit)? = null

    fun onCreate(action: (Holder<B>) -> Unit): Type<B> = apply { createAction = action }
    fun onBind(action: (Holder<B>) -> Unit): Type<B> = apply { bindAction = action }
    fun onClick(action: (Holder<B>) -> Unit): Type<B> = apply { clickAction = action }
    fun onRecycle(action: (Holder<B>) -> Unit): Type<B> = apply { recycleAction = action }

    override fun created(holder: Holder<B>) {
        clickAction?.let { action -> holder.binding.root.setOnClickListener { action(holder) } }
        createAction?.invoke(holder)
    }

    override fun bound(holder: Holder<B>) {
        bindAction?.invoke(holder)
    }

    override fun recycled(holder: Holder<B>) {
        recycleAction?.invoke(holder)
    }
}
