/* Stand-in for the AndroidPicker library's DateEntity (served only from JitPack): a day, months from 1. */
package com.github.gzuliyujiang.wheelpicker.entity

import java.util.Calendar

data class DateEntity(val year: Int, val month: Int, val day: Int) {
    companion object {
        fun target(year: Int, month: Int, day: Int) = DateEntity(year, month, day)

        fun today() = from(Calendar.getInstance())

        /** The same day [years] years from today. */
        fun yearOnFuture(years: Int) = from(Calendar.getInstance().apply { add(Calendar.YEAR, years) })

        private fun from(calendar: Calendar) = DateEntity(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}
