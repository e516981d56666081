/*
 * Lists saved widget designs for the widget ID passed in the launching intent. Picking a design
 * writes its type, style and JSON config to MMKV under keys prefixed with that ID. The widget is
 * then redrawn right away with the matching updater, and the user is sent to the home screen.
 * Deleting an entry runs on IO through WidgetRepository. The list collects
 * WidgetRepository.widgets, so it shows the result of a deletion only after the flow emits again.
 */
package com.lansadex.module_appwidget.ui

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.adapter.SavedPreviewAdapter
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigSavedBinding
import com.lansadex.module_appwidget.room.WidgetRepository
import com.lansadex.module_appwidget.widget_update.clock.ClockWidgetUpdate
import com.lansadex.module_appwidget.widget_update.countdown_days.CountdownDaysWidgetUpdate
import com.google.gson.Gson

class SavedWidgetActivity : BaseActivity<BaseViewModel, ActivityWidgetConfigSavedBinding>(
    ActivityWidgetConfigSavedBinding::inflate
) {
    override fun initView() {
        initInformationFlowAd(binding.ad)
        // If the extra is missing, the value is INVALID_APPWIDGET_ID, and it is used as-is in the
        // keys below.
        val mAppWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )
        // Each selection writes three keys; for ID 42 these are widget_42_type, widget_42_style
        // and widget_42_config.
        val savedPreviewAdapter = SavedPreviewAdapter(
            selectCountdownDays = { style, config ->
                MMKVUtils.save("widget_${mAppWidgetId}_type", "countdown_days")
                MMKVUtils.save("widget_${mAppWidgetId}_style", style)
                MMKVUtils.save("widget_${mAppWidgetId}_config", Gson().toJson(config))
                CountdownDaysWidgetUpdate(this, mAppWidgetId, style, config).updateWidget()
                backToHome()
            },
            selectClock = { style, config ->
                MMKVUtils.save("widget_${mAppWidgetId}_type", "clock")
                MMKVUtils.save("widget_${mAppWidgetId}_style", style)
                MMKVUtils.save("widget_${mAppWidgetId}_config", Gson().toJson(config))
                ClockWidgetUpdate(this, mAppWidgetId, style, config).updateWidget()
                backToHome()
            },
            delete = { entity ->
                this.launchIO {
                    // The adapter is not changed directly here; the item disappears when the
                    // widgets flow emits the updated list.
                    WidgetRepository.deleteWidget(entity)
                }
            }
        ).also {
            it.setEmptyView(R.layout.item_widget_saved_empty)
        }
        binding.rv.adapter = savedPreviewAdapter
        launch {
            WidgetRepository.widgets.collect {
                // Each emission replaces the whole adapter data.
                savedPreviewAdapter.setNewData(it)
                // The RecyclerView is hidden whenever the emitted list is empty.
                binding.rv.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
    /**
     * Opens the launcher in a new task, then finishes this activity so it does not stay in the
     * back stack after a design is chosen.
     */
    private fun backToHome() {
        Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also {
            startActivity(it)
            finish()
        }
    }
}
