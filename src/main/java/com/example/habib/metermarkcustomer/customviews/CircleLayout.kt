/*
 * A ViewGroup that places its visible children evenly around a circle, the first at the top and
 * then clockwise. It measures children without limits and lets an unspecified height follow its
 * width, then sizes the circle so the largest child stays inside the bounds.
 */
package com.example.habib.metermarkcustomer.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** The pre-login circle menu: lays its children out evenly on a circle, the first at the top. */
class CircleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // UNSPECIFIED specs let each child take its wanted size whatever the layout's size.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // An unspecified height takes the width as its size; an exact or at-most height uses the
        // given height.
        setMeasuredDimension(width, getDefaultSize(width, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Gone children are skipped, so they take no slot on the circle.
        val shown = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }
        if (shown.isEmpty()) return
        val cx = (r - l) / 2.0
        val cy = (b - t) / 2.0
        val biggest = shown.maxOf { maxOf(it.measuredWidth, it.measuredHeight) }
        // Keeps half the largest child's bigger side inside the bounds, e.g. a 400x400 layout with
        // 80 px children gives 200 - 40 = 160.
        val radius = min(cx, cy) - biggest / 2.0
        shown.forEachIndexed { i, child ->
            val angle = 2 * Math.PI * i / shown.size - Math.PI / 2
            val x = (cx + radius * cos(angle) - child.measuredWidth / 2.0).toInt()
            val y = (cy + radius * sin(angle) - child.measuredHeight / 2.0).toInt()
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
        }
    }
}
