/* Stand-in for the AndroidPicker library's date modes (served only from JitPack). */
package com.github.gzuliyujiang.wheelpicker.annotation

object DateMode {
    const val YEAR_MONTH_DAY = 0
    const val YEAR_MONTH = 1
}
