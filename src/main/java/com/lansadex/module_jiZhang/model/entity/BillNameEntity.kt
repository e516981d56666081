package com.lansadex.module_jiZhang.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * There is no unique index on name, so the same name can be stored more than once.
 */
@Entity
data class BillNameEntity(
    val name: String,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
)
