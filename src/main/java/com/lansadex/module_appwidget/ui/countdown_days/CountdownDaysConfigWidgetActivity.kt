/*
 * Lets the user set up a countdown-days home-screen widget and shows a live preview of it. The
 * caller passes a WidgetData as JSON, and its nested config JSON is parsed into a
 * WidgetCountdownDayConfig. Every click and text handler edits that one config object and then
 * calls the matching update method on a preview built from the same object. On confirm, one of two
 * things happens: an existing widget (known by its app widget id) gets its config saved and is
 * redrawn, or a copy of the config is packed into a Bundle and a new widget is requested from
 * WidgetCreateHelper.
 */
package com.lansadex.module_appwidget.ui.countdown_days

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintSet
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.adapter.BackgroundAdapter
import com.lansadex.module_appwidget.adapter.ImageBackgroundAdapter
import com.lansadex.module_appwidget.adapter.TextColorAdapter
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigCountdownDaysBinding
import com.lansadex.module_appwidget.receiver.WidgetAddedReceiver
import com.lansadex.module_appwidget.utils.ImageBackgroundUtil
import com.lansadex.module_appwidget.utils.WidgetCreateHelper
import com.lansadex.module_appwidget.widget_preview.countdown_days.CountdownDaysWidgetPreview
import com.lansadex.module_appwidget.widget_update.countdown_days.CountdownDaysWidgetUpdate
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar

/**
 * The screen works in two modes, chosen by whether the launching intent carries a valid
 * AppWidgetManager.EXTRA_APPWIDGET_ID: editing an existing widget, or adding a new one.
 */
class CountdownDaysConfigWidgetActivity : BaseActivity<BaseViewModel, ActivityWidgetConfigCountdownDaysBinding>(
    ActivityWidgetConfigCountdownDaysBinding::inflate
) {
    companion object {
        /**
         * Serializes the whole WidgetData into the "config" extra. initView reads this extra with
         * a non-null assertion, so a launch without it throws.
         */
        fun start(context: Context, widgetData: WidgetData) {
            context.goActivity(CountdownDaysConfigWidgetActivity::class.java) {
                putExtra("config", Gson().toJson(widgetData))
            }
        }
    }


    /**
     * Parsed once in initView and then changed in place by every handler. The preview gets this
     * same instance, so each setter must run before the preview update call that follows it.
     */
    private lateinit var config: WidgetCountdownDayConfig
    private lateinit var widgetData: WidgetData

    /**
     * A 0..100 copy of config.textAlpha, used by the plus and minus buttons. The starting 100 is
     * replaced as soon as initView fills the alpha field, because the field's watcher calls the
     * setter.
     */
    private var textColorAlpha = 100
    private var textBackgroundAlpha = 100

    /**
     * Writes both config.textAlpha and the local counter, so the buttons and the typed value never
     * drift apart.
     */
    private fun setTextColorAlpha(value: Int) {
        config.textAlpha = value
        textColorAlpha = value
    }

    private fun setTextBackgroundAlpha(value: Int) {
        config.textBackgroundAlpha = value
        textBackgroundAlpha = value
    }

    override fun initView() {
        // 广告
        initInformationFlowAd(binding.ad)
        // 修改ui状态
        changeBarState {
            it.copy(navigationBarDarkFont = true)
        }
        // 设置顶部
        setTopView(binding.titleBar)
        // 获取小组件数据
        widgetData = Gson().fromJson(intent.getStringExtra("config")!!, object : TypeToken<WidgetData>() {}.type)
        // The config field of WidgetData is itself a JSON string, so it takes a second Gson parse.
        config = Gson().fromJson(widgetData.config, object : TypeToken<WidgetCountdownDayConfig>() {}.type)

        val set = ConstraintSet()
        set.clone(binding.mainLayoutContainer2)
        // Sets the preview width as a share of the parent: width/height × 0.6, kept between 0.3
        // and 1. For example, 4×2 gives 1.2, which becomes 1; 2×2 gives 0.6; 2×4 gives exactly
        // 0.3. Both sides are converted with toFloat so the division does not truncate.
        set.constrainPercentWidth(binding.mainLayoutContainer1.id, (widgetData.width.toFloat() / widgetData.height.toFloat() * 0.6f).coerceIn(0.3f, 1f))
        // A ratio string such as "4:2" keeps the preview box at the widget's own shape.
        set.setDimensionRatio(binding.mainLayoutContainer1.id, "${widgetData.width}:${widgetData.height}")
        binding.mainLayoutContainer2.setConstraintSet(set)


        val backgroundAdapter = BackgroundAdapter()
        val imageBackgroundAdapter = ImageBackgroundAdapter()
        val textColorAdapter = TextColorAdapter()
        val textBackgroundColorAdapter = TextColorAdapter()

        binding.rvColor.adapter = backgroundAdapter
        binding.rvImage.adapter = imageBackgroundAdapter
        binding.rvTextColor.adapter = textColorAdapter
        binding.rvTextBackgroundColor.adapter = textBackgroundColorAdapter

        imageBackgroundAdapter.setHeadView(R.layout.item_widget1_background_header)
        imageBackgroundAdapter.setHeaderSpanSize(1)
        imageBackgroundAdapter.setHeaderClickListener {
            PicSelector.Build(this)
                .isSingleMode(true)
                .setResultListener {
                    // Stores the picked image path, then rebuilds the list as "default" plus all
                    // stored images so the new one shows up.
                    ImageBackgroundUtil.add(it.realPath)

                    imageBackgroundAdapter.setNewData(arrayOf("default"))
                    imageBackgroundAdapter.addData(ImageBackgroundUtil.get())
                }
                .build()
        }

        // Each entry is a list of one or two hex colors. A choice is stored as a comma-joined
        // string, such as "#FFC6E8,#FFDCF4", and restoring splits it and matches with indexOf. The
        // stored string must therefore equal an entry exactly, or the index becomes -1.
        val backgroundColorList = listOf(
            listOf("#FFFFFF"),
            listOf("#FFE7EA"),
            listOf("#FFF6D8"),
            listOf("#DFF5E6"),
            listOf("#D8EDFF"),
            listOf("#E4E5FC"),
            listOf("#FFC6E8", "#FFDCF4"),
            listOf("#FDF9D8", "#FFEDB9"),
            listOf("#A9FAFF", "#F9FAE5"),
            listOf("#95E9FF", "#E1E3FF"),
            listOf("#B3D4FF", "#FFF0F0")
        )

        val textColorList = listOf(
            "#333333", "#FFFFFF"
        )

        // The same two-color list feeds both the text color adapter and the text background
        // adapter.
        backgroundAdapter.setNewData(backgroundColorList)
        imageBackgroundAdapter.setNewData(arrayOf("default"))
        imageBackgroundAdapter.addData(ImageBackgroundUtil.get())
        textColorAdapter.setNewData(textColorList)
        textBackgroundColorAdapter.setNewData(textColorList)

        // 添加预览
        val widgetPreview = CountdownDaysWidgetPreview(this, widgetData.style, config)
        // Draws every part of the preview once from the loaded config before any handler runs.
        widgetPreview.updateDate()
        widgetPreview.updateTitle()
        widgetPreview.updateBackground()
        widgetPreview.updateTextColor()
        widgetPreview.updateTextBackground()
        binding.mainLayoutContainer.addView(widgetPreview.view)

        // 恢复状态
        if (config.background == "default") {
            // The stored background takes one of three forms. The literal "default" picks the
            // first image item. A value whose first token starts with '#' is a color entry.
            // Anything else is treated as an image path.
            imageBackgroundAdapter.setSelectItem(0)
        } else if (config.background.split(",")[0][0] == '#') {
            backgroundAdapter.setSelectItem(backgroundColorList.indexOf(config.background.split(",")))
        } else {
            imageBackgroundAdapter.setSelectItemData(config.background)
        }
        textColorAdapter.setSelectItem(textColorList.indexOf(config.textColor))
        // An unknown color gives indexOf = -1, which is passed on to setSelectItem.
        textBackgroundColorAdapter.setSelectItem(textColorList.indexOf(config.textBackgroundColor))


        // 监听事件
        textColorAdapter.setOnClickListener {
            updateTextColor(it)
            widgetPreview.updateTextColor()
        }
        textBackgroundColorAdapter.setOnClickListener {
            updateTextBackground(it)
            widgetPreview.updateTextBackground()
        }
        backgroundAdapter.setOnClickListener {
            // Picking a color clears the image selection, and picking an image clears the color
            // selection. This way at most one adapter holds a selection, which addWidget reads
            // later.
            imageBackgroundAdapter.clearSelections()
            updateBackground(it)
            widgetPreview.updateBackground()
        }
        imageBackgroundAdapter.setOnClickListener {
            backgroundAdapter.clearSelections()
            updateBackground(it)
            widgetPreview.updateBackground()
        }

        binding.textAlphaMinus.setOnClickListener {
            if (textColorAlpha > 0) {
                // The pre-decrement changes the counter before the setter copies it into config.
                // The later setText also fires the field's watcher, which sets the same value and
                // updates the preview again.
                setTextColorAlpha(--textColorAlpha)
                binding.textColorAlpha.setText(textColorAlpha.toString())
                widgetPreview.updateTextColor()
            }
        }
        binding.textAlphaPlus.setOnClickListener {
            if (textColorAlpha < 100) {
                setTextColorAlpha(++textColorAlpha)
                binding.textColorAlpha.setText(textColorAlpha.toString())
                widgetPreview.updateTextColor()
            }
        }
        binding.textBackgroundAlphaMinus.setOnClickListener {
            if (textBackgroundAlpha > 0) {
                setTextBackgroundAlpha(--textBackgroundAlpha)
                binding.textBackgroundColorAlpha.setText(textBackgroundAlpha.toString())
                widgetPreview.updateTextBackground()
            }
        }
        binding.textBackgroundAlphaPlus.setOnClickListener {
            if (textBackgroundAlpha < 100) {
                setTextBackgroundAlpha(++textBackgroundAlpha)
                binding.textBackgroundColorAlpha.setText(textBackgroundAlpha.toString())
                widgetPreview.updateTextBackground()
            }
        }

        binding.textColorAlpha.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Blank text counts as 0, and values outside 0..100 are clamped: "150" becomes 100 and
            // "-5" becomes 0. The field's text is not rewritten, so "150" stays visible while 100
            // is used.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { text ->
                    val value = text.ifBlank { "0" }.toInt().let {
                        when (it) {
                            in 0..100 -> it
                            else -> if (it < 0) 0 else 100
                        }
                    }
                    setTextColorAlpha(value)
                    widgetPreview.updateTextColor()
                }
            }
        })
        binding.textBackgroundColorAlpha.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { text ->
                    val value = text.ifBlank { "0" }.toInt().let {
                        when (it) {
                            in 0..100 -> it
                            else -> if (it < 0) 0 else 100
                        }
                    }
                    setTextBackgroundAlpha(value)
                    widgetPreview.updateTextBackground()
                }
            }
        })

        // Filling the fields here fires the watchers, which copy the stored alphas into the local
        // counters. If this ran before the watchers were registered, the counters would stay at
        // 100.
        binding.textColorAlpha.setText(config.textAlpha.toString())
        binding.textBackgroundColorAlpha.setText(config.textBackgroundAlpha.toString())

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit to the title replaces config.title with the whole current text and
                // redraws the preview title.
                config.title = s.toString()
                widgetPreview.updateTitle()
            }
        })

        // The picker opens on today, with future dates limited by setRangeDateOnFuture(30).
        val picker = CalendarPicker(this)
        picker.setSelectedDate(System.currentTimeMillis())
        picker.setRangeDateOnFuture(30)
        picker.setOnSingleDatePickListener { data ->
            val calendar = Calendar.getInstance()
            calendar.time = data
            // Rounds the chosen date down to local midnight, so a pick at 15:42 is stored as
            // 00:00:00.000 of that day. This keeps the countdown based on whole days.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            val millis = calendar.timeInMillis
            // The label is formatted as year, month and day with Chinese unit characters, followed
            // by the full weekday name.
            val date = DateTimeUtils.toDateTime(calendar.timeInMillis, "yyyy年MM月dd日 EEEE")

            config.date = millis
            binding.tvDate.text = date
            widgetPreview.updateDate()
        }
        binding.tvDate.setOnClickListener {
            picker.show()
        }

        // A valid id here means the screen was opened to edit an already placed widget. The button
        // label changes to match. The VIVO channel gets its own label only when no id is present.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            binding.tvAdd.text = "更新配置"
        } else if (AppConfigInfo.CHANNEL == "VIVO") {
            binding.tvAdd.text = "保存配置"
        }

        // 点击事件
        binding.tvAdd.setOnClickListener {
            // A valid appWidgetId means an existing widget is being edited, so its config is stored
            // and it is redrawn in place. Otherwise a new widget is requested.
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                // The key is built from the widget id, so id 17 is stored under
                // "widget_17_config". The in-memory config is saved as it stands.
                MMKVUtils.save("widget_${appWidgetId}_config", Gson().toJson(config))
                CountdownDaysWidgetUpdate(this, appWidgetId, widgetData.style, config).updateWidget()
                showToast("更新成功")
                finish()
            } else {
                // When adding, the background is read from the adapters' current selections, not
                // from config.background. Each selected item's second component holds the value.
                val backgroundColor = backgroundAdapter.getSelectedItem()?.second
                val backgroundImage = imageBackgroundAdapter.getSelectedItem()?.second
                addWidget(backgroundColor, backgroundImage)
            }
        }
    }

    private fun updateTextBackground(background: String) {
        config.textBackgroundColor = background
    }

    private fun updateTextColor(textColor: String) {
        config.textColor = textColor
    }

    private fun updateBackground(background: List<String>) {
        config.background = background.joinToString(",")
    }

    private fun updateBackground(background: String) {
        config.background = background
    }


    /**
     * If neither adapter has a selection, a toast is shown and the method returns without adding.
     * If a color list is selected, it wins and is joined with commas; otherwise the image path is
     * used. A fresh config is built from the current fields plus that background and wrapped in a
     * copy of widgetData.
     */
    private fun addWidget(backgroundColor: List<String>?, backgroundImage: String?) {
        val background = if (backgroundColor == null && backgroundImage == null) {
            showToast("请选择背景")
            return
        } else if (backgroundColor == null) {
            backgroundImage!!
        } else {
            backgroundColor.joinToString(",")
        }

        val newConfig = WidgetCountdownDayConfig(
            config.title,
            config.date,
            background,
            config.textColor,
            config.textAlpha,
            config.textBackgroundColor,
            config.textBackgroundAlpha
        )
        val newWidgetData = widgetData.copy(config = Gson().toJson(newConfig))

        val extras = Bundle()
        // The new widget's full data travels as JSON in this Bundle under "EXTRA_WIDGET1_CONFIG",
        // handed to WidgetCreateHelper.addWidget together with a WidgetAddedReceiver.
        extras.putString("EXTRA_WIDGET1_CONFIG", Gson().toJson(newWidgetData))

        // VIVO渠道保存小组件数据
        if (AppConfigInfo.CHANNEL == "VIVO") {
            // On the VIVO channel the widget data is also saved through launchIO. Nothing waits
            // for that save before the add request below is made.
            launchIO {
                WidgetCreateHelper.saveWidget(this@CountdownDaysConfigWidgetActivity, newWidgetData)
            }
        }

        // Which widget provider is used depends on the widget's width and height.
        WidgetCreateHelper.addWidget(
            this@CountdownDaysConfigWidgetActivity,
            WidgetCreateHelper.getWidgetProvider(widgetData.width, widgetData.height),
            WidgetAddedReceiver(),
            extras
        )
    }
}
