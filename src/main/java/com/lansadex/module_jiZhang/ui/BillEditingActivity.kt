/*
 * Edits one bill and saves it through BillViewModel. The start overloads pick the mode: a JSON
 * "bill" extra means edit, while a "name" extra, with an optional "date", means add. initView
 * reads those extras once and fills the form. It sets up the income/expense group, whose changes
 * rebuild the category buttons. The title bar's right click builds a BillEntity from the form,
 * then adds or updates it and closes the screen.
 */
package com.lansadex.module_jiZhang.ui

import android.content.Context
import android.view.View
import android.widget.RadioButton
import com.google.gson.Gson
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_jiZhang.R
import com.lansadex.module_jiZhang.databinding.ActivityBillEditingBinding
import com.lansadex.module_jiZhang.model.entity.BillEntity
import com.lansadex.module_jiZhang.type.BillMode
import com.lansadex.module_jiZhang.type.ShouRuType
import com.lansadex.module_jiZhang.type.ZhiChuType

/** Adds a bill to a book, or edits or deletes one: income or expense, category, amount, day. */
class BillEditingActivity : BaseActivity<BillViewModel, ActivityBillEditingBinding>(
    ActivityBillEditingBinding::inflate,
    BillViewModel::class.java
) {
    companion object {
        /** A new bill of book [name], dated now. */
        fun start(context: Context, name: String) {
            context.goActivity(BillEditingActivity::class.java) { putExtra("name", name) }
        }

        /** A new bill of book [name] on the given day (month from 1). */
        fun start(context: Context, name: String, year: Int, month: Int, day: Int) {
            context.goActivity(BillEditingActivity::class.java) {
                putExtra("name", name)
                // Month is not shifted, since the "yyyy-M-d" pattern takes it as written: 2024, 3,
                // 5 becomes "2024-3-5".
                putExtra("date", DateTimeUtils.toTimestamp("$year-$month-$day", "yyyy-M-d"))
            }
        }

        /**
         * The whole entity travels as JSON so initView gets back its id, book, type, category,
         * amount and date.
         */
        fun start(context: Context, entity: BillEntity) {
            context.goActivity(BillEditingActivity::class.java) { putExtra("bill", Gson().toJson(entity)) }
        }
    }

    override fun initView() {
        setTopView(binding.titleBar)
        val bill = intent.getStringExtra("bill")?.let { Gson().fromJson(it, BillEntity::class.java) }
        // With neither a "bill" nor a "name" extra, the !! throws NullPointerException.
        val name = bill?.name ?: intent.getStringExtra("name")!!
        // A new bill with no "date" extra is dated at the moment the screen opens.
        val date = bill?.date ?: intent.getLongExtra("date", System.currentTimeMillis())
        binding.tvDate.text = DateTimeUtils.toDateTime(date, "yyyy年M月d日")
        binding.etAmount.setText(bill?.amount?.toString().orEmpty())

        // The listener is set before check, so a check that changes the selection rebuilds the
        // categories with the first one chosen. The next line then rebuilds them with the bill's
        // own category.
        binding.rgMode.setOnCheckedChangeListener { _, _ -> showTypes(null) }
        binding.rgMode.check(if (bill?.billType == BillMode.ShouRu.type) R.id.rb_shou_ru else R.id.rb_zhi_chu)
        showTypes(bill?.type)

        // Delete is hidden for a new bill, so its listener, whose bill!! would throw on null, is
        // reached only when editing.
        if (bill == null) binding.tvDelete.hide()
        binding.tvDelete.setOnClickListener {
            model.deleteData(bill!!)
            finish()
        }
        binding.titleBar.setRightClick {
            // toLongOrNull gives null for blank text, decimals such as "12.5" and values beyond
            // Long, and each of these gets the toast.
            val amount = binding.etAmount.text.toString().toLongOrNull()
            if (amount == null) {
                showToast("请输入金额")
                return@setRightClick
            }
            val type = findViewById<RadioButton>(binding.rgType.checkedRadioButtonId).text.toString()
            val entity = BillEntity(name, mode().type, type, amount, date)
            // copy keeps the existing primary key so Room's update matches the edited row instead
            // of inserting a new one.
            if (bill == null) model.addData(entity) else model.updateData(entity.copy(id = bill.id))
            finish()
        }
    }

    private fun mode() = if (binding.rbShouRu.isChecked) BillMode.ShouRu else BillMode.ZhiChu

    /** The chosen mode's categories, [checked] (or the first) chosen. */
    private fun showTypes(checked: String?) {
        val types = if (mode() == BillMode.ShouRu) ShouRuType.types else ZhiChuType.types
        binding.rgType.removeAllViews()
        types.forEach { type ->
            val button = RadioButton(this).apply {
                // generateViewId gives each rebuilt button a unique id, which rgType.check and
                // checkedRadioButtonId rely on.
                id = View.generateViewId()
                text = type
            }
            binding.rgType.addView(button)
            // A null checked value selects types[0]: for expense that is 餐饮.
            if (type == (checked ?: types[0])) binding.rgType.check(button.id)
        }
    }
}
