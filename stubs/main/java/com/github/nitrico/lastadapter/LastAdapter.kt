// Stand-in for the LastAdapter library (com.github.nitrico.lastadapter), which no registry serves.
// Written from the app's callers: a RecyclerView adapter over a list of items. Each item gets a
// type (from the TypeHandler, else from the class-to-type map); the type's layout is inflated
// through data binding, the item is set on the binding variable, and the type's hooks run. When
// the list is an ObservableList, the adapter follows its changes.
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class LastAdapter(
    private val list: List<Any>,
    private val variable: Int
) : RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val classTypes = LinkedHashMap<Class<*>, AbsType<*>>()
    private var typeHandler: TypeHandler? = null

    // The types met so far; a view type is an index into this list.
    private val viewTypes = ArrayList<AbsType<*>>()
    private val viewTypeKeys = ArrayList<Any>()

    private var attachedCount = 0
    private val listCallback = ListCallback()

    inline fun <reified T : Any> map(layout: Int): LastAdapter =
        map(T::class.java, Type<ViewDataBinding>(layout))

    inline fun <reified T : Any> map(type: AbsType<*>): LastAdapter = map(T::class.java, type)

    inline fun <reified T : Any, B : ViewDataBinding> map(
        layout: Int,
        noinline block: Type<B>.() -> Unit
    ): LastAdapter = map(T::class.java, Type<B>(layout).apply(block))

    fun map(clazz: Class<*>, type: AbsType<*>): LastAdapter {
        classTypes[clazz] = type
        return this
    }

    fun handler(handler: TypeHandler): LastAdapter {
        typeHandler = handler
        return this
    }

    fun type(handler: (item: Any, position: Int) -> AbsType<*>?): LastAdapter =
        handler(object : TypeHandler {
            override fun getItemType(item: Any, position: Int): AbsType<*>? = handler(item, position)
        })

    fun into(recyclerView: RecyclerView): LastAdapter {
        recyclerView.adapter = this
        return this
    }

    private fun typeOf(position: Int): AbsType<*> {
        val item = list[position]
        typeHandler?.getItemType(item, position)?.let { return it }
        classTypes[item.javaClass]?.let { return it }
        classTypes.entries.firstOrNull { it.key.isInstance(item) }?.let { return it.value }
        throw IllegalStateException("No type is mapped for ${item.javaClass.name} at position $position")
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        val type = typeOf(position)
        // Types that carry their own hooks as lambdas are told apart by instance; subclasses of
        // ItemType (a handler may make a new one per call) by their class and layout.
        val key: Any = if (type is Type<*>) type else Pair(type.javaClass, type.layout)
        val index = viewTypeKeys.indexOf(key)
        if (index >= 0) return index
        viewTypeKeys.add(key)
        viewTypes.add(type)
        return viewTypes.size - 1
    }

    @Suppress("UNCHECKED_CAST")
    private fun typeAt(viewType: Int): AbsType<ViewDataBinding> = viewTypes[viewType] as AbsType<ViewDataBinding>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val type = typeAt(viewType)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), type.layout, parent, false
        )
        val holder = Holder(binding)
        type.created(holder)
        return holder
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        val type = typeAt(holder.itemViewType)
        holder.binding.setVariable(type.variable ?: variable, list[position])
        holder.binding.executePendingBindings()
        type.bound(holder)
    }

    override fun onViewRecycled(holder: Holder<ViewDataBinding>) {
        val viewType = holder.itemViewType
        if (viewType >= 0 && viewType < viewTypes.size) {
            typeAt(viewType).recycled(holder)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (attachedCount++ == 0) {
            (list as? ObservableList<Any>)?.addOnListChangedCallback(listCallback)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (--attachedCount == 0) {
            (list as? ObservableList<Any>)?.removeOnListChangedCallback(listCallback)
        }
    }

    private inner class ListCallback : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
        override fun onChanged(sender: ObservableList<Any>) = notifyDataSetChanged()

        override fun onItemRangeChanged(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
            notifyItemRangeChanged(positionStart, itemCount)

        override fun onItemRangeInserted(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
            notifyItemRangeInserted(positionStart, itemCount)

        override fun onItemRangeMoved(sender: ObservableList<Any>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (itemCount == 1) notifyItemMoved(fromPosition, toPosition) else notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
            notifyItemRangeRemoved(positionStart, itemCount)
    }
}
