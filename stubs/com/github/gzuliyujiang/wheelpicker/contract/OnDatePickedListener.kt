/* Stand-in for the AndroidPicker library's date listener (served only from JitPack). */
package com.github.gzuliyujiang.wheelpicker.contract

fun interface OnDatePickedListener {
    fun onDatePicked(year: Int, month: Int, day: Int)
}
