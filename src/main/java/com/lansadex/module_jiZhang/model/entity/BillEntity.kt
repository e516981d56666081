package com.lansadex.module_jiZhang.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One bill of the account book [name]: [billType] is BillMode's type ("ShouRu" income, "ZhiChu"
 * expense), [type] its category, [amount] in yuan, [date] the day it counts on, in milliseconds.
 */
@Entity
data class BillEntity(
    val name: String,
    val billType: String,
    val type: String,
    val amount: Long,
    val date: Long?,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
)
