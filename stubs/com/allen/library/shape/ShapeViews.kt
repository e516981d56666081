/*
 * Stand-in for the shape views of com.allen.library.shape (served only from JitPack, which this
 * build cannot reach). The layouts set no shape attributes, so each view is the plain view it
 * extends.
 */
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class ShapeConstraintLayout(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs)

class ShapeFrameLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class ShapeLinearLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

class ShapeTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
