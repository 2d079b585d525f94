/*
 * Draws a fixed tank picture in which a blue body fills the canvas, gray bands cover the top and
 * bottom tenth, and two dashed black lines mark the maximum and minimum water levels as fractions
 * of the tank height. Each setter stores its value and calls invalidate, so the next onDraw uses
 * the new values.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class TankView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint()
    private var maxWaterLevel: Double = 0.0
    private var minWaterLevel: Double = 0.0
    private var currentWaterLevel: Double = 0.0
    private var maxTankHeight: Double = 0.0

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {

            // Ratios of tank height, measured up from the bottom edge: max 8 over height 10 on a
            // 500 px canvas puts the line at y 100. Until a non-zero height is set, the ratio is
            // infinite or NaN.
            val upperLimit = 1 - maxWaterLevel / maxTankHeight
            val lowerLimit = 1 - minWaterLevel / maxTankHeight
            // Prints both ratios to standard output on every draw.
            println("limit :::: $lowerLimit -- $upperLimit")

            // The blue fill covers the whole canvas first, and the gray bands and lines are drawn
            // over it, so this order decides what is visible.
            paint.color = Color.BLUE
            paint.style = Paint.Style.FILL
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)

            paint.color = Color.GRAY
            // The gray bands span 0 to 10% and 90% to 100% of the height: on a 500 px canvas, y
            // 0–50 and y 450–500.
            canvas.drawRect(
                0f,
                0f,
                canvas.width.toFloat(),
                canvas.height.times(0.1f),
                paint
            )
            canvas.drawRect(
                0f,
                canvas.height.times(0.9f),
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                paint
            )

            // The same Paint object is reused across draws and its settings are changed in place,
            // so the stroke width and dash set here are still on it at the next onDraw.
            paint.color = Color.BLACK
            paint.strokeWidth = 5f

            // Dashes are 20 px long with 10 px gaps.
            paint.pathEffect =
                DashPathEffect(floatArrayOf(20f, 10f), 0f)

            canvas.drawLine(
                0f,
                (canvas.height * upperLimit).toFloat(),
                canvas.width.toFloat(),
                (canvas.height * upperLimit).toFloat(),
                paint
            )

            canvas.drawLine(
                0f,
                (canvas.height * lowerLimit).toFloat(),
                canvas.width.toFloat(),
                (canvas.height * lowerLimit).toFloat(),
                paint
            )


        }
    }

    /**
     * Each setter only stores the value and schedules a redraw; the lines move at the next onDraw.
     */
    fun setMaxWaterLevel(maxLevel: Double) {
        this.maxWaterLevel = maxLevel
        invalidate()
    }

    fun setMinWaterLevel(minLevel: Double) {
        this.minWaterLevel = minLevel
        invalidate()
    }

    fun setCurrentLevel(currentLevel: Double) {
        this.currentWaterLevel = currentLevel
        invalidate()
    }

    fun setTankHeight(tankHeight: Double) {
        this.maxTankHeight = tankHeight
        invalidate()
    }


}
