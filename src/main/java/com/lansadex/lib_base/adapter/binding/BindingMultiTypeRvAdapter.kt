package com.lansadex.lib_base.adapter.binding

import androidx.viewbinding.ViewBinding

/** A list whose rows are [VB] items, or the empty view while there are none. */
abstract class BindingMultiTypeRvAdapter<T, VB : ViewBinding> : BaseBindingAdapter<T, VB>() {

    override fun bindItem(holder: BaseBindingHolder<VB>, item: T) = onBind(holder, item as Any)

    abstract fun onBind(holder: BaseBindingHolder<VB>, item: Any)
}
