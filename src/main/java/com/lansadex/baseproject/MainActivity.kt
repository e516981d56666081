/*
 * Launcher screen. On creation it calls the shared view model's initBill, then wires four entries.
 * The notes and widgets entries each swap a fresh fragment into the container and mark themselves
 * selected. The bill and tips entries open other activities. A simulated tap on the notes entry
 * opens that tab first.
 */
package com.lansadex.baseproject

import androidx.fragment.app.Fragment
import com.lansadex.baseproject.databinding.ActivityMainBinding
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_appwidget.ui.AppWidgetFragment
import com.lansadex.module_jiZhang.ui.BillCalendarActivity
import com.lansadex.module_jiZhang.ui.BillViewModel
import com.lansadex.module_jiZhang.ui.XiaoMiaoZhaoActivity
import com.lansadex.module_note.NoteFragment

/** The launcher: the notes and widgets tabs, and the way into the bookkeeping screens. */
class MainActivity : BaseActivity<BillViewModel, ActivityMainBinding>(ActivityMainBinding::inflate, BillViewModel::class.java) {

    /**
     * performClick runs last because the listeners it fires must already be set. It routes the
     * first tab through the same showTab path as a real tap.
     */
    override fun initView() {
        model.initBill()
        binding.tvNote.setOnClickListener { showTab(it.id, NoteFragment()) }
        binding.tvWidget.setOnClickListener { showTab(it.id, AppWidgetFragment()) }
        binding.tvBill.setOnClickListener { BillCalendarActivity.start(this, "我的") }
        binding.tvTips.setOnClickListener { goActivity(XiaoMiaoZhaoActivity::class.java) }
        binding.tvNote.performClick()
    }

    /**
     * Replaces whatever is in the container with a new fragment each time, so re-tapping a tab
     * rebuilds it and does not restore earlier state. Only the notes and widgets entries take part
     * in selection.
     */
    private fun showTab(tab: Int, fragment: Fragment) {
        binding.tvNote.isSelected = tab == binding.tvNote.id
        binding.tvWidget.isSelected = tab == binding.tvWidget.id
        supportFragmentManager.beginTransaction().replace(binding.container.id, fragment).commit()
    }
}
