package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.AdapterUtils
import java.lang.reflect.ParameterizedType

/**
 * What the binding adapters share: the items, an optional empty view shown while there are none,
 * and item clicks. Items bind through [bindItem].
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder<ViewBinding>>() {

    protected val data = mutableListOf<T>()
    private var emptyLayout = 0
    private var emptyBinder: (View) -> Unit = {}
    private var clickListener: ((T) -> Unit)? = null

    /** Shown as the only row while the list is empty. */
    @SuppressLint("NotifyDataSetChanged")
    fun setEmptyView(layoutRes: Int) {
        emptyLayout = layoutRes
        notifyDataSetChanged()
    }

    /** Called with the empty view each time it is shown. */
    fun bindEmpty(binder: (View) -> Unit) {
        emptyBinder = binder
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        clickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    private fun showsEmpty() = data.isEmpty() && emptyLayout != 0

    override fun getItemCount() = if (showsEmpty()) 1 else data.size

    override fun getItemViewType(position: Int) = if (showsEmpty()) EMPTY else ITEM

    /** The item's binding: by default VB's own inflate, found from the adapter's type arguments. */
    open fun getItemBinding(parent: ViewGroup): ViewBinding {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        return AdapterUtils.inflate(type.actualTypeArguments.last() as Class<*>, parent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<ViewBinding> {
        if (viewType == ITEM) return BaseBindingHolder(getItemBinding(parent))
        val view = LayoutInflater.from(parent.context).inflate(emptyLayout, parent, false)
        return BaseBindingHolder(ViewBinding { view })
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseBindingHolder<ViewBinding>, position: Int) {
        if (showsEmpty()) return emptyBinder(holder.itemView)
        val item = data[position]
        holder.itemView.setOnClickListener { clickListener?.invoke(item) }
        bindItem(holder as BaseBindingHolder<VB>, item)
    }

    protected abstract fun bindItem(holder: BaseBindingHolder<VB>, item: T)

    private companion object {
        const val ITEM = 0
        const val EMPTY = 1
    }
}
