/*
 * Lists expense categories in display order; getImg maps each to its icon, with 其他 and any
 * unlisted name getting bill_zhichu_qita.
 */
package com.lansadex.module_jiZhang.type

import com.lansadex.module_jiZhang.R

/** The expense categories and their icons. */
object ZhiChuType {
    val types = listOf("餐饮", "购物", "交通", "其他")

    fun getImg(type: String): Int = when (type) {
        "餐饮" -> R.mipmap.bill_zhichu_canyin
        "购物" -> R.mipmap.bill_zhichu_gouwu
        "交通" -> R.mipmap.bill_zhichu_jiaotong
        else -> R.mipmap.bill_zhichu_qita
    }
}
