package com.lansadex.lib_base.adapter.binding

import androidx.viewbinding.ViewBinding

/** A list of [T], each row a [VB]; override either onBind. */
abstract class BindingRvAdapter<T, VB : ViewBinding> : BaseBindingAdapter<T, VB>() {

    override fun bindItem(holder: BaseBindingHolder<VB>, item: T) = onBind(holder, item)

    open fun onBind(holder: BaseBindingHolder<VB>, item: T) =
        onBind(holder.binding, item, holder.bindingAdapterPosition)

    open fun onBind(binding: VB, item: T, position: Int) {}
}
