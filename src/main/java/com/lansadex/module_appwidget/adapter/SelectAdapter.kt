/*
 * Keeps a list of items, an optional header layout and one selected index, and turns adapter
 * positions into item indexes by subtracting a header offset of 0 or 1. Each bound cell is a
 * padded FrameLayout holding the subclass's 40dp swatch, with a blue background when selected. A
 * tap stores the new index, rebinds every row, then calls the click listener.
 */
package com.lansadex.module_appwidget.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.recycler.dp

/**
 * Swatches of which at most one is selected (framed); a tap selects one and hands its item to
 * the click listener. An optional header comes first.
 */
@SuppressLint("NotifyDataSetChanged")
abstract class SelectAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected val items = mutableListOf<T>()
    /**
     * -1 means nothing is selected; an index outside items also reads as none in getSelectedItem.
     */
    private var selected = -1
    private var clickListener: (T) -> Unit = {}
    private var headerLayout = 0
    private var headerSpanSize = 1
    private var headerClickListener: () -> Unit = {}
    /**
     * A header exists only while headerLayout is a nonzero resource id; with a header, position 3
     * maps to item index 2.
     */
    private val offset get() = if (headerLayout != 0) 1 else 0

    /** The swatch for [item]. */
    abstract fun createSwatch(parent: ViewGroup, item: T): View

    fun setNewData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<T>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setSelectItem(index: Int) {
        selected = index
        notifyDataSetChanged()
    }

    /**
     * indexOf takes the first equal item, or gives -1 when the item is absent, which clears the
     * selection; the data must already be set.
     */
    fun setSelectItemData(item: T) = setSelectItem(items.indexOf(item))

    fun clearSelections() = setSelectItem(-1)

    /** The selected item and its index, or null. */
    fun getSelectedItem(): Pair<Int, T>? = items.getOrNull(selected)?.let { selected to it }

    fun setOnClickListener(listener: (T) -> Unit) {
        clickListener = listener
    }

    fun setHeadView(layoutRes: Int) {
        headerLayout = layoutRes
        notifyDataSetChanged()
    }

    fun setHeaderSpanSize(spanSize: Int) {
        headerSpanSize = spanSize
    }

    fun setHeaderClickListener(listener: () -> Unit) {
        headerClickListener = listener
    }

    override fun getItemCount() = items.size + offset

    override fun getItemViewType(position: Int) = if (position < offset) HEADER else ITEM

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Only a GridLayoutManager gets this lookup: the header spans headerSpanSize columns
            // and each swatch one. The layout manager has to be set before the adapter is
            // attached, or no lookup is installed.
            override fun getSpanSize(position: Int) = if (position < offset) headerSpanSize else 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == HEADER) {
            LayoutInflater.from(parent.context).inflate(headerLayout, parent, false)
        } else {
            FrameLayout(parent.context).apply { setPadding(3.dp, 3.dp, 3.dp, 3.dp) }
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val frame = holder.itemView
        // Header rows only get the click handler; everything below is for swatches.
        if (position < offset) return frame.setOnClickListener { headerClickListener() }
        val index = position - offset
        val item = items[index]
        (frame as FrameLayout).run {
            // Cells are reused, so the old swatch is removed before the new one is added.
            removeAllViews()
            addView(createSwatch(this, item), FrameLayout.LayoutParams(40.dp, 40.dp))
            setBackgroundColor(if (index == selected) Color.parseColor("#3A7AFE") else Color.TRANSPARENT)
            setOnClickListener {
                setSelectItem(index)
                clickListener(item)
            }
        }
    }

    private companion object {
        const val ITEM = 0
        const val HEADER = 1
    }
}
