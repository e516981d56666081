/*
 * Lists income categories in display order; getImg falls back to the bill_shouru_qita icon for 其他
 * and any unlisted name.
 */
package com.lansadex.module_jiZhang.type

import com.lansadex.module_jiZhang.R

/** The income categories and their icons. */
object ShouRuType {
    val types = listOf("工资", "理财", "其他")

    fun getImg(type: String): Int = when (type) {
        "工资" -> R.mipmap.bill_shouru_gongzi
        "理财" -> R.mipmap.bill_shouru_licai
        else -> R.mipmap.bill_shouru_qita
    }
}
