/*
 * Shows the bills of one category for either a single month or a whole year. The start overloads
 * put year, type, isIncome and optionally month into the intent, and initView reads them back.
 * When a month is present, a flat list with a total is shown. Otherwise each month gets its own
 * row holding a nested list. Both branches query TongjiRepository inside launchIO and hand the
 * result to an adapter inside withMain, so the views are only touched on the main thread.
 */
package com.lansadex.module_jiZhang.ui.tongji

import android.content.Context
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.module_jiZhang.databinding.ActivityBillTypeBinding
import com.lansadex.module_jiZhang.databinding.ItemBillTypeMonthBinding
import com.lansadex.module_jiZhang.databinding.ItemJiZhangBillBinding
import com.lansadex.module_jiZhang.model.entity.BillEntity
import com.lansadex.module_jiZhang.type.BillMode
import com.lansadex.module_jiZhang.type.ShouRuType
import com.lansadex.module_jiZhang.type.ZhiChuType

class BillTypeActivity : BaseActivity<BaseViewModel, ActivityBillTypeBinding>(ActivityBillTypeBinding::inflate) {

    /**
     * Created lazily on its first use in initView.
     */
    private val repository: TongjiRepository by lazy { TongjiRepository() }

    companion object {
        /**
         * The extra keys must match the ones read in initView; passing month shows the
         * single-month view.
         */
        fun start(context: Context, year: Int, month: Int, type: String, isIncome: Boolean) {
            context.goActivity(BillTypeActivity::class.java) {
                putExtra("year", year)
                putExtra("month", month)
                putExtra("type", type)
                putExtra("isIncome", isIncome)
            }
        }

        /**
         * Leaves out the month extra, so getIntExtra falls back to -1 and initView takes the
         * yearly branch.
         */
        fun start(context: Context, year: Int, type: String, isIncome: Boolean) {
            context.goActivity(BillTypeActivity::class.java) {
                putExtra("year", year)
                putExtra("type", type)
                putExtra("isIncome", isIncome)
            }
        }
    }

    override fun initView() {
        val year = intent.getIntExtra("year", -1)
        val month = intent.getIntExtra("month", -1)
        val type = intent.getStringExtra("type")
        val isIncome = intent.getBooleanExtra("isIncome", false)
        binding.titleBar.setTitle("${type}账单")
        // -1 is the fallback used when the month extra is absent, so it selects the yearly view;
        // calling the month overload with -1 selects it too.
        if (month != -1) {
            binding.layoutMonth.show()
            binding.rv.hide()
            binding.itemDate.text = "${year}年${month}月"
            val adapter = AdapterUtils.createBindingAdapter<BillEntity, ItemJiZhangBillBinding> { holder, item ->
                val itemBinding = holder.binding
                itemBinding.tvTitle.text = item.type
                // Expense bills are shown with a leading minus and an expense icon; income bills
                // have no sign and use an income icon.
                when (BillMode.fromType(item.billType)) {
                    BillMode.ZhiChu -> {
                        itemBinding.tvAmount.text = "-¥${item.amount}"
                        itemBinding.iv.setImageResource(ZhiChuType.getImg(item.type))
                    }

                    BillMode.ShouRu -> {
                        itemBinding.tvAmount.text = "¥${item.amount}"
                        itemBinding.iv.setImageResource(ShouRuType.getImg(item.type))
                    }
                }
            }
            binding.rvMonth.adapter = adapter

            launchIO {
                // isIncome picks the BillMode type code passed to the query; type must be in the
                // intent, because !! throws if it is missing.
                val list = repository.getBillsByMonth(if (isIncome) BillMode.ShouRu.type else BillMode.ZhiChu.type, type!!, year, month)
                withMain {
                    // With no bills the total is hidden rather than showing zero.
                    if (list.isEmpty()) {
                        binding.tvAmount.hide()
                    }else{
                        binding.tvAmount.show()
                        // Adds the amounts one by one; for example, expense bills of 12.5 and 7.5
                        // give "合计：-¥20.0".
                        var amount = 0.0
                        list.forEach {
                            amount += it.amount
                        }
                        binding.tvAmount.text = "合计：${if (isIncome) "" else "-"}¥$amount"
                    }
                    // Runs for empty results too, so the list shows exactly what the query
                    // returned.
                    adapter.setNewData(list)
                }
            }
        } else {
            binding.layoutMonth.hide()
            binding.rv.show()
            // Each item pairs a month number with that month's bills, as returned by
            // getMonthlyDataByYear.
            val adapter = AdapterUtils.createBindingAdapter<Pair<Int, List<BillEntity>>, ItemBillTypeMonthBinding> { holder, item ->
                val (monthItem, list) = item

                val holderBinding = holder.binding

                holderBinding.itemDate.text = "${year}年${monthItem}月"

                // 计算统计信息
                holderBinding.itemAmount.text = "${if (isIncome) "收入" else "支出"}￥${list.sumOf { it.amount }}"

                // 创建适配器并设置数据
                val adapter = AdapterUtils.createBindingAdapter<BillEntity, ItemJiZhangBillBinding> { itemHolder, bill ->
                    val itemBinding = itemHolder.binding
                    itemBinding.tvTitle.text = bill.type
                    when (BillMode.fromType(bill.billType)) {
                        BillMode.ZhiChu -> {
                            itemBinding.tvAmount.text = "-¥${bill.amount}"
                            itemBinding.iv.setImageResource(ZhiChuType.getImg(bill.type))
                        }

                        BillMode.ShouRu -> {
                            itemBinding.tvAmount.text = "¥${bill.amount}"
                            itemBinding.iv.setImageResource(ShouRuType.getImg(bill.type))
                        }
                    }
                }

                // 设置适配器到RecyclerView
                holderBinding.itemRv.adapter = adapter
                adapter.setNewData(list)
            }
            binding.rv.adapter = adapter

            launchIO {
                // Uses the same mode mapping and the same need for a non-null type as the monthly
                // query, but covers the whole year.
                val monthlyData = repository.getMonthlyDataByYear(if (isIncome) BillMode.ShouRu.type else BillMode.ZhiChu.type, type!!, year)
                withMain { adapter.setNewData(monthlyData) }
            }
        }
    }

}
