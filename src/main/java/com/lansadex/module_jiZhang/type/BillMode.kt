package com.lansadex.module_jiZhang.type

/** Whether a bill is income or expense; [type] is what a BillEntity stores as billType. */
enum class BillMode(val type: String) {
    ShouRu("ShouRu"),
    ZhiChu("ZhiChu");

    companion object {
        fun fromType(type: String): BillMode = entries.first { it.type == type }
    }
}
