/*
 * Shows the file names in the cun_qian_xiao_miao_zhao assets folder as a list screen with a title
 * bar and a feed ad. initView sets up the bar and the ad, then builds the adapter. Each row gets a
 * title, a picture picked by row position and a stored reader count. Tapping a row opens
 * XiaoMiaoZhaoInfoActivity with the title and that file's asset path.
 */
package com.lansadex.module_jiZhang.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_jiZhang.R
import com.lansadex.module_jiZhang.databinding.FragmentXiaomiaozhaoBinding
import com.lansadex.module_jiZhang.databinding.ItemXiaomiaozhaoBinding

class XiaoMiaoZhaoActivity :
    BaseActivity<BaseViewModel, FragmentXiaomiaozhaoBinding>(FragmentXiaomiaozhaoBinding::inflate) {
    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initAdapter()
    }

    private fun initAdapter() {
        // If the folder is missing or unreadable, the null result becomes an empty list, so the
        // screen shows no rows.
        val list = assets.list("cun_qian_xiao_miao_zhao")?.map {
            it.removeSuffix(".jpg")
        } ?: emptyList()
        val images = listOf(
            R.mipmap.vegr_0726_pic_001,
            R.mipmap.vegr_0726_pic_003,
            R.mipmap.vegr_0726_pic_004,
            R.mipmap.vegr_0726_pic_005,
            R.mipmap.vegr_0726_pic_006,
            R.mipmap.vegr_0726_pic_007,
            R.mipmap.vegr_0726_pic_008
        )
        val adapter = object : BindingRvAdapter<String, ItemXiaomiaozhaoBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemXiaomiaozhaoBinding>, item: String) {
                val itemBinding = holder.binding
                // Pictures repeat by row position modulo seven, so row 9 uses index 2 (pic_004).
                itemBinding.iv.setImageResource(images[holder.bindingAdapterPosition % images.size])
                itemBinding.tvTitle.text = item
                // The reader count is generated once per item and then kept in MMKV
                itemBinding.tvDesc.text = MMKVUtils.get(item, "").takeIf { it.isNotEmpty() } ?: ("${(2000..4000).random()}人阅读").also {
                    MMKVUtils.save(item, it)
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemXiaomiaozhaoBinding {
                return ItemXiaomiaozhaoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        adapter.setOnClickListener {
            // The click gives back the title, so the asset path is rebuilt by adding ".jpg" again.
            XiaoMiaoZhaoInfoActivity.start(this, it, "cun_qian_xiao_miao_zhao/$it.jpg", "o3Xj4jubWJcITF2g")
        }
        binding.rv.adapter = adapter
        adapter.setNewData(list)
    }
}
