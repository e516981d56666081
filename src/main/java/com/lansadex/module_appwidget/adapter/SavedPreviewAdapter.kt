/*
 * Binds saved widget records into list rows, each showing a live preview rebuilt from the record's
 * stored JSON. onBind sizes the preview box from the record's width and height, chooses a clock or
 * countdown preview by the style prefix, parses the config with Gson, inserts the preview view and
 * applies its update calls. It then wires the select and delete buttons to the callbacks that the
 * owner passes into the constructor.
 */
package com.lansadex.module_appwidget.adapter

import androidx.constraintlayout.widget.ConstraintSet
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.databinding.ItemWidgetSavedPreviewBinding
import com.lansadex.module_appwidget.room.WidgetEntity
import com.lansadex.module_appwidget.widget_preview.clock.ClockWidgetPreview
import com.lansadex.module_appwidget.widget_preview.countdown_days.CountdownDaysWidgetPreview
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The select callbacks receive the style and the config object parsed during bind, not the raw
 * JSON string.
 */
class SavedPreviewAdapter(
    private val selectCountdownDays: (style: String, config: WidgetCountdownDayConfig) -> Unit,
    private val selectClock: (style: String, config: WidgetClockConfig) -> Unit,
    private val delete: (entity: WidgetEntity) -> Unit
) : BindingRvAdapter<WidgetEntity, ItemWidgetSavedPreviewBinding>() {
    override fun onBind(binding: ItemWidgetSavedPreviewBinding, item: WidgetEntity, position: Int) {
        // Cloning the root's current constraints means only the container's width percentage and
        // ratio change when the set is applied below.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        // A height of 0 with a positive width gives Infinity, which the clamp below turns into
        // 1.0.
        val aspectRatio =
            item.width.toFloat() / item.height.toFloat()
        // A 200x100 item gives ratio 2.0, so 1.2, clamped to 1.0; a 100x200 item gives 0.5, so
        // 0.3; a square item gives 0.6.
        val targetWidthFactor = (0.6f * aspectRatio).coerceIn(0.3f, 1.0f)
        constraintSet.constrainPercentWidth(binding.mainLayoutContainer1.id, targetWidthFactor)
        // Height follows the chosen width through this ratio, e.g. "200:100".
        constraintSet.setDimensionRatio(binding.mainLayoutContainer1.id, "${item.width}:${item.height}")
        binding.root.setConstraintSet(constraintSet)


        // Only the style prefix picks the config type, and the first matching branch wins; any
        // other style adds no preview and sets no select listener.
        when {
            item.style.startsWith("clock") -> {
                // The anonymous TypeToken subclass captures the target type; malformed JSON makes
                // Gson throw here, which aborts the whole bind.
                val config =
                    Gson().fromJson<WidgetClockConfig>(item.config, object : TypeToken<WidgetClockConfig>() {}.type)
                val preview = ClockWidgetPreview(binding.root.context, item.style, config)
                // Views are recycled, so the previous row's preview is removed before the new one
                // is added.
                binding.mainLayoutContainer.removeAllViews()
                binding.mainLayoutContainer.addView(preview.view)
                preview.updateBackground()
                preview.updateTextColor()
                preview.updateTextBackground()

                // setOnClickListener replaces any listener from an earlier bind, so the click uses
                // this item's style and parsed config.
                binding.itemSelect.setOnClickListener {
                    selectClock(item.style, config)
                }
            }

            item.style.startsWith("countdown_days") -> {
                val config = Gson().fromJson<WidgetCountdownDayConfig>(
                    item.config,
                    object : TypeToken<WidgetCountdownDayConfig>() {}.type
                )
                val preview = CountdownDaysWidgetPreview(binding.root.context, item.style, config)
                binding.mainLayoutContainer.removeAllViews()
                binding.mainLayoutContainer.addView(preview.view)
                // Countdown previews also get their date and title filled in before the shared
                // background and text updates.
                preview.updateDate()
                preview.updateTitle()
                preview.updateBackground()
                preview.updateTextColor()
                preview.updateTextBackground()

                binding.itemSelect.setOnClickListener {
                    selectCountdownDays(item.style, config)
                }
            }
        }

        // Set outside the when, so every row can be deleted whatever its style; the callback only
        // receives the entity, and removing it from the list is left to the caller.
        binding.itemDelete.setOnClickListener {
            delete(item)
        }
    }
}
