package com.lansadex.module_jiZhang.model.data

/** An account book and how many bills it holds. */
data class BillCount(val name: String, val count: Int)
