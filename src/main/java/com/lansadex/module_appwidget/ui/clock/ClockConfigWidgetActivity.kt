/*
 * Lets the user restyle a clock app widget, either before adding a new one or, when launched with
 * a widget id, before updating an existing one. The WidgetData arrives as JSON in the "config"
 * extra, and its own config string is parsed again into a WidgetClockConfig. Every selector and
 * alpha control changes that one config object in place and then asks the ClockWidgetPreview,
 * which was built from the same object, to redraw the matching part. On confirm, the config is
 * either saved and pushed to the live widget, or rebuilt from the adapters' selections and handed
 * to WidgetCreateHelper to request a new widget.
 */
package com.lansadex.module_appwidget.ui.clock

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
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.adapter.BackgroundAdapter
import com.lansadex.module_appwidget.adapter.ImageBackgroundAdapter
import com.lansadex.module_appwidget.adapter.TextColorAdapter
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigClockBinding
import com.lansadex.module_appwidget.receiver.WidgetAddedReceiver
import com.lansadex.module_appwidget.utils.ImageBackgroundUtil
import com.lansadex.module_appwidget.utils.WidgetCreateHelper
import com.lansadex.module_appwidget.widget_preview.clock.ClockWidgetPreview
import com.lansadex.module_appwidget.widget_update.clock.ClockWidgetUpdate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ClockConfigWidgetActivity : BaseActivity<BaseViewModel, ActivityWidgetConfigClockBinding>(ActivityWidgetConfigClockBinding::inflate) {

    companion object {
        /**
         * Serializes the whole WidgetData with Gson into the "config" extra. initView reads it
         * back with a non-null assertion, so starting this activity without that extra throws
         * there.
         */
        fun start(context: Context, widgetData: WidgetData) {
                context.goActivity(ClockConfigWidgetActivity::class.java) { putExtra("config", Gson().toJson(widgetData)) }
        }
    }

    private lateinit var widgetData: WidgetData
    private lateinit var config: WidgetClockConfig

    /**
     * Writes the alpha both to config, which the preview and the saved widget read, and to the
     * mirror field that the plus and minus buttons step from. Because they stay in step, a button
     * press continues from the value last typed.
     */
    private fun setTextColorAlpha(value: Int) {
        config.textAlpha = value
        textColorAlpha = value
    }
    private fun setTextBackgroundAlpha(value: Int) {
        config.textBackgroundAlpha = value
        textBackgroundAlpha = value
    }

    /**
     * These defaults last only until initView puts config's alphas into the text fields, because
     * the watchers then call the setters.
     */
    private var textColorAlpha = 100
    private var textBackgroundAlpha = 100

    override fun initView() {

        initInformationFlowAd(binding.ad)

        changeBarState { it.copy(lightStatusAndNavigationBars = true) }

        setTopView(binding.titleBar)

        widgetData =
            Gson().fromJson(intent.getStringExtra("config")!!, object : TypeToken<WidgetData>() {}.type)

        // The config field holds a second JSON string nested inside the WidgetData JSON, so it
        // needs its own parse.
        config = Gson().fromJson(widgetData.config, object : TypeToken<WidgetClockConfig>() {}.type)

        // Size the preview container to the widget's aspect ratio
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.mainLayoutContainer2)

        // Width percent is the aspect ratio times 0.6, clamped to 0.3..1.0. For example, 4x2 gives
        // 1.2, clamped to 1.0; 2x2 gives 0.6; 1x4 gives 0.15, raised to 0.3. The dimension ratio
        // then sets the height from that width.
        constraintSet.constrainPercentWidth(
            binding.mainLayoutContainer1.id,
            ((widgetData.width / widgetData.height.toFloat()) * 0.6f).coerceIn(0.3f, 1.0f)
        )
        constraintSet.setDimensionRatio(
            binding.mainLayoutContainer1.id,
            "${widgetData.width}:${widgetData.height}"
        )
        binding.mainLayoutContainer2.setConstraintSet(constraintSet)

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

        // The header cell opens a single-image picker. The chosen path is stored through
        // ImageBackgroundUtil, and the list is rebuilt as "default" followed by every stored
        // image.
        imageBackgroundAdapter.setHeaderClickListener {
            PicSelector.Build(this)
                .isSingleMode(true)
                .setResultListener {
                    ImageBackgroundUtil.add(it.realPath)
                    imageBackgroundAdapter.setNewData(arrayOf("default"))
                    imageBackgroundAdapter.addData(ImageBackgroundUtil.get())
                }
                .build()
        }

        // Each entry is one solid colour or a two-colour pair. It is stored in config.background
        // joined by commas, for example "#FFC6E8,#FFDCF4", and split back for the lookup below.
        val backgroundColorList =
            listOf(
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

        val textColorList = listOf("#333333","#FFFFFF")



        backgroundAdapter.setNewData(backgroundColorList)
        imageBackgroundAdapter.setNewData(arrayOf("default"))
        imageBackgroundAdapter.addData(ImageBackgroundUtil.get())

        textColorAdapter.setNewData(textColorList)
        textBackgroundColorAdapter.setNewData(textColorList)

        val previewWidget = ClockWidgetPreview(this, widgetData.style, config)
        previewWidget.updateBackground()
        previewWidget.updateTextColor()
        previewWidget.updateTextBackground()

        launch { previewWidget.initViewLaunch() }
        binding.mainLayoutContainer.addView(previewWidget.view)

        // Decodes the saved background. "default" selects the first image item, a value starting
        // with '#' is looked up in the colour list, and anything else is treated as an image
        // entry. The colour lookup compares whole lists, so it matches only when the colours and
        // their order are identical; otherwise indexOf yields -1.
        if (config.background == "default") imageBackgroundAdapter.setSelectItem(0)
        else {
            if (config.background.split(",")[0][0] == '#') backgroundAdapter.setSelectItem(
                backgroundColorList.indexOf(
                    config.background.split(",")
                )
            )
            else imageBackgroundAdapter.setSelectItemData(config.background)
        }

        // indexOf gives -1 when the saved colour is neither of the two offered values.
        textColorAdapter.setSelectItem(textColorList.indexOf(config.textColor))
        textBackgroundColorAdapter.setSelectItem(textColorList.indexOf(config.textBackgroundColor))

        textColorAdapter.setOnClickListener {
            updateTextColor(it)
            previewWidget.updateTextColor()
        }

        textBackgroundColorAdapter.setOnClickListener {
            updateTextBackground(it)
            previewWidget.updateTextBackground()

        }

        // Picking a colour clears the image selection, and picking an image clears the colour
        // selection. This keeps a single background source selected, which addWidget relies on
        // when it reads both adapters.
        backgroundAdapter.setOnClickListener {
            imageBackgroundAdapter.clearSelections()
            updateBackground(it)
            previewWidget.updateBackground()
        }

        imageBackgroundAdapter.setOnClickListener {
            backgroundAdapter.clearSelections()
            updateBackground(it)
            previewWidget.updateBackground()
        }

        // The buttons step by 1 within 0..100. The following setText fires the watcher, which
        // stores the same value again and also redraws the preview.
        binding.textAlphaMinus.setOnClickListener {
            if (textColorAlpha>0) {
                setTextColorAlpha(textColorAlpha-1)
                binding.textColorAlpha.setText(textColorAlpha.toString())
                previewWidget.updateTextColor()
            }
        }
        binding.textAlphaPlus.setOnClickListener {
            if (textColorAlpha<100) {
                setTextColorAlpha(textColorAlpha+1)
                binding.textColorAlpha.setText(textColorAlpha.toString())
                previewWidget.updateTextColor()
            }
        }

        binding.textBackgroundAlphaMinus.setOnClickListener {
            if (textBackgroundAlpha>0) {
                setTextBackgroundAlpha(textBackgroundAlpha-1)
                binding.textBackgroundColorAlpha.setText(textBackgroundAlpha.toString())
                previewWidget.updateTextBackground()
            }
        }
        binding.textBackgroundAlphaPlus.setOnClickListener {
            if (textBackgroundAlpha<100) {
                setTextBackgroundAlpha(textBackgroundAlpha+1)
                binding.textBackgroundColorAlpha.setText(textBackgroundAlpha.toString())
                previewWidget.updateTextBackground()
            }
        }

        binding.textColorAlpha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Empty text counts as 0, and other values are clamped into 0..100. For example,
            // typing "150" stores 100, while the field still shows 150 because the text is not
            // rewritten.
            override fun afterTextChanged(s: Editable?) {
                if (s==null) return
                setTextColorAlpha(
                    s.toString()
                        .ifBlank { "0" }
                        .toInt()
                        .let { inputValue ->
                            when {
                                inputValue < 0 -> 0
                                inputValue > 100 -> 100
                                else -> inputValue
                            }
                        }
                )
                previewWidget.updateTextColor()
            }
        })

        binding.textBackgroundColorAlpha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s==null) return
                setTextBackgroundAlpha(
                    s.toString()
                        .ifBlank { "0" }
                        .toInt()
                        .let { inputValue ->
                            when {
                                inputValue < 0 -> 0
                                inputValue > 100 -> 100
                                else -> inputValue
                            }
                        }
                )
                previewWidget.updateTextBackground()
            }
        })

        // These calls must come after the watchers are registered. Setting the text fires them,
        // and that is how textColorAlpha and textBackgroundAlpha pick up the saved values.
        binding.textColorAlpha.setText(config.textAlpha.toString())
        binding.textBackgroundColorAlpha.setText(config.textBackgroundAlpha.toString())

        // A real widget id means an existing widget is being edited, so the confirm button
        // switches to update mode.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,AppWidgetManager.INVALID_APPWIDGET_ID)

        // The button text changes only for update mode or for the one channel value checked;
        // otherwise the layout's own label stays.
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) binding.tvAdd.text = "更新配置"
        else if (AppConfigInfo.CHANNEL == "VIVO") binding.tvAdd.text = "保存配置"

        binding.tvAdd.setOnClickListener {
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                // Stores the config JSON under "widget_<id>_config", then redraws the placed
                // widget with the same style and the edited config.
                MMKVUtils.save("widget_${appWidgetId}_config", Gson().toJson(config))
                ClockWidgetUpdate(this, appWidgetId, widgetData.style, config).updateWidget()
                showToast("更新成功")
                finish()
            } else addWidget(backgroundAdapter.getSelectedItem()?.second, imageBackgroundAdapter.getSelectedItem()?.second)
        }
    }

    private fun updateTextBackground(background:String) {
        config.textBackgroundColor = background
    }

    private fun updateTextColor(textColor:String) {
        config.textColor = textColor
    }

    /**
     * Joins a colour list with commas, the same format that initView splits when restoring a
     * selection.
     */
    private fun updateBackground(background: List<String>) {
        config.background = background.joinToString(separator = ",")
    }

    private fun updateBackground(background: String) {
        config.background = background
    }

    /**
     * With no background picked in either adapter, it only shows a toast. Otherwise it builds a
     * fresh config that prefers the joined colour list over the image, and copies the text colour,
     * text background colour and both alphas from the edited config.
     */
    private fun addWidget(backgroundColor: List<String>?,backgroundImage: String?){
        if (backgroundColor == null && backgroundImage == null) {
            showToast("请选择背景")
        } else {
            val newConfig = WidgetClockConfig(
                backgroundColor?. joinToString(",")?: backgroundImage!!,
                textColor = config.textColor,
                textAlpha = config.textAlpha,
                textBackgroundColor = config.textBackgroundColor,
                textBackgroundAlpha = config.textBackgroundAlpha
            )

            // copy keeps the size and style and replaces only the config JSON. The serialized
            // WidgetData travels in the extras under "EXTRA_WIDGET1_CONFIG".
            val newWidgetData = widgetData.copy(config = Gson().toJson(newConfig))
            val extras = Bundle()
            extras.putString("EXTRA_WIDGET1_CONFIG", Gson().toJson(newWidgetData))
            // On the VIVO channel, saveWidget also runs on the IO scope, and the platform add
            // request below is still made.
            if (AppConfigInfo.CHANNEL == "VIVO") launchIO { WidgetCreateHelper.saveWidget(this@ClockConfigWidgetActivity, newWidgetData) }
            // The provider is chosen from the widget's width and height. A new WidgetAddedReceiver
            // is passed along with the extras for the add request.
            WidgetCreateHelper.addWidget(
                this,
                WidgetCreateHelper.getWidgetProvider(widgetData.width, widgetData.height),
                WidgetAddedReceiver(),
                extras
            )
        }
    }

}
