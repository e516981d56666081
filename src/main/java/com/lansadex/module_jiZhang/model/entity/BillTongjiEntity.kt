package com.lansadex.module_jiZhang.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The statistics table of BillDatabase's schema. The statistics screens read the bills themselves
 * (BillTongjiDao), so no row is written here.
 */
@Entity
data class BillTongjiEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
)
