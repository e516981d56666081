/*
 * Builders for adapters that need no subclass of their own. The two RecyclerView builders wrap a
 * lambda in a binding adapter, and their rows come from the reified binding type through
 * reflection. The view pager builder serves a fixed page count from a fragment factory.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter

object AdapterUtils {

    /**
     * VB is reified, so its class is known here and rows inflate through that class without
     * scanning type arguments.
     */
    inline fun <T, reified VB : ViewBinding> createBindingAdapter(
        crossinline bind: (holder: BaseBindingHolder<VB>, item: T) -> Unit
    ) = object : BindingRvAdapter<T, VB>() {
        override fun getItemBinding(parent: ViewGroup) = inflate<VB>(parent)
        override fun onBind(holder: BaseBindingHolder<VB>, item: T) = bind(holder, item)
    }

    /**
     * The lambda receives the holder's binding directly. Items arrive as Any and are cast to T
     * unchecked, so a mismatched item fails only when bind uses it.
     */
    inline fun <T, reified VB : ViewBinding> createMultiTypeRvAdapter(
        crossinline bind: (holder: BaseBindingHolder<VB>, binding: VB, item: T) -> Unit
    ) = object : BindingMultiTypeRvAdapter<T, VB>() {
        override fun getItemBinding(parent: ViewGroup) = inflate<VB>(parent)

        @Suppress("UNCHECKED_CAST")
        override fun onBind(holder: BaseBindingHolder<VB>, item: Any) = bind(holder, holder.binding, item as T)
    }

    /**
     * count is captured when the adapter is built, so changing the page count needs a new adapter.
     */
    fun createViewPagerAdapter(fragment: Fragment, count: Int, create: (position: Int) -> Fragment) =
        object : FragmentStateAdapter(fragment) {
            override fun getItemCount() = count
            override fun createFragment(position: Int) = create(position)
        }

    /**
     * Looks up VB's static inflate(LayoutInflater, ViewGroup, boolean) and calls it with attach
     * off, since RecyclerView attaches rows itself.
     */
    inline fun <reified VB : ViewBinding> inflate(parent: ViewGroup) = inflate(VB::class.java, parent) as VB

    /** Inflates a generated binding class into [parent] through its static inflate. */
    fun inflate(bindingClass: Class<*>, parent: ViewGroup) = bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding
}
