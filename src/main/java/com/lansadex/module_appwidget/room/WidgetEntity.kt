package com.lansadex.module_appwidget.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved widget configuration (a WidgetData), offered again by the saved-widgets screen. */
@Entity
data class WidgetEntity(
    val style: String,
    val width: Int,
    val height: Int,
    val config: String,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
)
