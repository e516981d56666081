/*
 * Shows the widget gallery. It starts the widget foreground service and then builds a two-page
 * ViewPager2 holding the clock page and the countdown-days page. TabLayoutMediator links the pager
 * to the tab bar and gives each tab a custom text view. The size of the tabs list sets both the
 * adapter's page count and the offscreen limit.
 */
package com.lansadex.module_appwidget.ui

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_appwidget.databinding.FragmentAppwidgetBinding
import com.lansadex.module_appwidget.databinding.ItemXiaozujian1TabBinding
import com.lansadex.module_appwidget.service.WidgetForegroundService
import com.lansadex.module_appwidget.ui.clock.ClockWidgetPage
import com.lansadex.module_appwidget.ui.countdown_days.CountdownDaysWidgetPage
import com.google.android.material.tabs.TabLayoutMediator

class AppWidgetFragment : BaseFragment<BaseViewModel, FragmentAppwidgetBinding>(
    FragmentAppwidgetBinding::inflate
) {
    override fun initView() {
        topView = binding.ivTitle

        // This runs every time the view is initialized; each extra call only triggers another
        // onStartCommand.
        WidgetForegroundService.start(requireContext())

        val tabs = listOf("时间", "倒数日")
        binding.viewPager.let { viewPager2 ->
            viewPager2.offscreenPageLimit = tabs.size
            viewPager2.adapter = AdapterUtils.createViewPagerAdapter(
                this@AppWidgetFragment,
                tabs.size
            ) { position ->
                when (position) {
                    // Position 0 maps to the clock page and any other position to the countdown
                    // page, so a third title without its own branch would show a second countdown
                    // page.
                    0 -> ClockWidgetPage()
                    else -> CountdownDaysWidgetPage()
                }
            }
            TabLayoutMediator(binding.tabLayout, viewPager2) { tab, position ->
                // 为每个 Tab 创建布局
                ItemXiaozujian1TabBinding.inflate(layoutInflater).let { tabBinding ->
                    tabBinding.text.text = tabs[position]
                    // Only the inflated text view is used as the tab's custom view; the rest of
                    // that binding is discarded.
                    tab.customView = tabBinding.text
                }
            }.attach()
        }
        initInformationFlowAd(binding.ad)
    }
}
