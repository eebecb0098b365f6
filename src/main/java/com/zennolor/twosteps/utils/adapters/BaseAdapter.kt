package com.zennolor.twosteps.utils.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zennolor.twosteps.utils.viewModels.IViewModel
import java.util.WeakHashMap

/**
 * An adapter for adapter views (the swipe card stack) over data items. Each item's layout is
 * inflated through data binding; a view that already holds a view model gets the item through
 * update, otherwise a new view model from getViewModel is set on variableId. Subclasses fill the
 * rest in bind. Views are reused only for the same layout.
 */
abstract class BaseAdapter<in B : ViewDataBinding, T>(private val mContext: Context? = null) : android.widget.BaseAdapter() {

    val data: MutableList<T> = ArrayList()

    // The layout each inflated view was made from, so a view is reused only for the same layout.
    private val mViewLayouts = WeakHashMap<View, Int>()

    abstract val variableId: Int

    abstract val layout: Int

    abstract fun getViewModel(data: T): IViewModel<T>

    abstract fun findViewModel(binding: B): IViewModel<T>?

    open fun getLayout(item: Any): Int = layout

    @Suppress("UNCHECKED_CAST")
    open fun bind(binding: B?, data: T?) {
        if (binding == null || data == null) return
        val viewModel = findViewModel(binding)
        if (viewModel != null) viewModel.update(data)
        else (binding as ViewDataBinding).setVariable(variableId, getViewModel(data))
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun removeItem(item: T) {
        if (data.remove(item)) notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Any? = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = data[position]
        val layoutId = getLayout(item as Any)
        val reused = convertView
            ?.takeIf { mViewLayouts[it] == layoutId }
            ?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }
        val binding = reused ?: DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext ?: parent.context), layoutId, parent, false
        ).also { mViewLayouts[it.root] = layoutId }
        bind(binding as B, item)
        binding.executePendingBindings()
        return binding.root
    }
}
