/*
 * Draws an animated water tank: a filled water shape with a moving sine-wave surface, a tank
 * outline with a narrowed top and a lid line, dashed high and low marker lines, and text labels
 * for the high value, the low value and the fill percentage. onSizeChanged records the sizes and
 * starts a ValueAnimator. Every animator update shifts the wave phase, rebuilds the cached
 * waterPath through createPath and invalidates the view. onDraw then paints that cached path
 * together with outline and marker paths that are rebuilt on each draw. setWaterLevel turns a
 * level and a capacity into the percentage that createPath uses for the surface height, and it
 * also decides whether the wave keeps moving.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.sin

class WaterTankView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : View(
    context, attributeSet, defaultStyle
) {
    /**
     * The sine phase grows by π/100 for each pixel of x, so one full wave spans 200 px.
     */
    private val WAVE_AMOUNT_ON_SCREEN = 100
    /**
     * This amount is subtracted from the wave phase on each animator update, so the wave speed
     * follows the frame rate.
     */
    private val WAVE_SPEED = 0.05f

    private val strokeWidth = 10f
    /**
     * The outline is inset by half the stroke width, which keeps the stroke inside the view
     * bounds.
     */
    private val stHalf = strokeWidth / 2

    private val textSize = 50f

    private val waterPath = Path()

    /**
     * cWidth is the tank width, 70% of the view. aWidth is the full width, and labels use the
     * remaining right-hand 30%.
     */
    private var cWidth = 0
    private var cHeight = 0
    private var aWidth = 0

    private var animator: ValueAnimator? = null
    private var displacement: Float = 0f

    private var maxValue: Float = 0f

    init {
        isClickable = false
        contentDescription = ""
    }

    /**
     * Returns a percentage of a value as a float, for example per(15, 400) = 60f.
     */
    private fun per(
        percent: Float,
        value: Int
    ): Float = (percent / 100.0 * value).toFloat()

    private fun per(
        percent: Int,
        value: Int
    ): Float = (percent / 100.0 * value).toFloat()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For w = 500, per(30, 500) = 150, which makes cWidth 350.
        cWidth = w - per(
            30,
            w
        ).toInt()

        aWidth = w

        cHeight = h

        // Only one animator is ever created, and it is reused across size changes. Cancelling it
        // and then starting it again restarts the wave for the new size.
        animator?.cancel()

        if (animator == null) animator = createAnimator()

        animator?.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            heightMeasureSpec
        )
        // A fixed layout width is used as raw pixels, and WRAP_CONTENT falls back to 70×100 px.
        val width = when (layoutParams.width) {
            ViewGroup.LayoutParams.MATCH_PARENT -> MeasureSpec.getSize(
                widthMeasureSpec
            )
            ViewGroup.LayoutParams.WRAP_CONTENT -> 70
            else -> layoutParams.width
        }

        val height = when (layoutParams.height) {
            ViewGroup.LayoutParams.MATCH_PARENT -> MeasureSpec.getSize(
                heightMeasureSpec
            )
            ViewGroup.LayoutParams.WRAP_CONTENT -> 100
            else -> layoutParams.height
        }

        setMeasuredDimension(
            width,
            height
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {

            // The water is drawn first so that the outline stroke covers its edges. The dashed
            // lines and the text are drawn after that, on top.
            canvas.drawPath(
                waterPath,
                waterFill()
            )
            canvas.drawPath(
                tank(),
                strokePaint()
            )
            canvas.drawPath(
                lines(),
                dashedStrokePaint()
            )
            // The high label sits at 80% of the full width, just under the high line. For a height
            // of 400, the baseline is 60 + 50 = 110.
            canvas.drawText(
                highValue,
                0,
                highValue.length,
                aWidth - per(
                    20,
                    aWidth
                ),
                per(
                    15,
                    cHeight
                ) + textSize,
                textPaint()
            )

            canvas.drawText(
                highValue,
                0,
                highValue.length,
                aWidth - per(
                    20,
                    aWidth
                ),
                per(
                    15,
                    cHeight
                ) + textSize,
                textPaint()
            )

            // The percentage is drawn right of the tank, at cWidth + 20, with its baseline at half
            // the height plus the text size.
            canvas.drawText(
                levelString,
                0,
                levelString.length,
                cWidth + 20f,
                cHeight / 2 + textSize,
                textPaint()
            )

            // The low label sits just under the low line. For a height of 400, the baseline is 400
            // − 60 + 50 = 390.
            canvas.drawText(
                lowValue,
                0,
                lowValue.length,
                aWidth - per(
                    20,
                    aWidth
                ),
                cHeight - per(
                    15,
                    cHeight
                ) + textSize,
                textPaint()
            )

        }
    }

    /**
     * Generate [Paint] for the tank outline.
     *
     * @return Generated [Paint].
     */
    private fun strokePaint(): Paint {
        // A new Paint is built on every draw. The corner radius is 8% of the tank width, which
        // rounds the outline corners.
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.strokeWidth = this@WaterTankView.strokeWidth
            color = Color.BLACK
            style = Paint.Style.STROKE
            pathEffect = CornerPathEffect(per(8, cWidth))
        }
    }

    private fun textPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = this@WaterTankView.textSize
        }
    }

    /**
     * Generate [Paint] for the dashed limit lines.
     *
     * @return Generated [Paint].
     */
    private fun dashedStrokePaint(): Paint {
        // This draws a half-width stroke with 10 px dashes and 20 px gaps.
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = stHalf
            color = Color.BLACK
            style = Paint.Style.STROKE
            pathEffect =
                DashPathEffect(floatArrayOf(10f, 20f), 0f)
        }
    }

    /**
     * Generate [Paint] for the water fill.
     *
     * @return Generated [Paint].
     */
    private fun waterFill(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            // The gradient runs from blue at y 0 to cyan at twice the height, so inside the view
            // it reaches only the halfway colour at the bottom.
            shader = LinearGradient(
                0f,
                0f,
                0f,
                cHeight.times(2).toFloat(),
                intArrayOf(
                    Color.BLUE,
                    Color.CYAN
                ),
                floatArrayOf(
                    0f,
                    1f
                ),
                Shader.TileMode.MIRROR
            )
            pathEffect = CornerPathEffect(per(8, cWidth))
        }
    }

    /**
     * Creates wave [Path].
     */
    private fun createPath() {
        // The level percentage is mapped onto 85% of the height. For a height of 400, bottom is
        // 340, and a level of 50 gives water = 400 − 170 = 230. A level of 100 gives 60, which is
        // the high line, and a level of 0 gives the bottom edge.
        val bottom = cHeight - per(
            15,
            cHeight
        )
        val water = cHeight - per(
            level,
            bottom.toInt()
        )
        waterPath.run {
            reset()

            // The shape starts at the inset bottom-left corner and rises to the surface before the
            // wave points are added.
            moveTo(
                stHalf,
                cHeight - stHalf
            )
            lineTo(
                stHalf,
                water + 20f
            )
            var i = 0
            // This loop adds a wave point every 10 px across the tank. Each point lies 40 ± 20 px
            // below the water value, so crests sit 20–60 px under the computed surface, and the
            // sine uses the already advanced i.
            while (i < cWidth - stHalf + 10) {
                val x = i.toFloat()
                i += 10
                val y = 2 * 20f + sin(
                    i * (Math.PI / WAVE_AMOUNT_ON_SCREEN) + displacement
                ).toFloat() * 20f
                lineTo(
                    x,
                    water + y
                )
            }

            // The wave is closed down to the bottom-right corner, which bounds the filled region.
            lineTo(
                cWidth - stHalf,
                cHeight - stHalf
            )

            close()
        }
    }

    /**
     * Generates tank [Path].
     *
     * @return Generated [Path].
     */
    private fun tank(): Path {
        // The outline runs up the left wall from 15% of the height, along the bottom, and up the
        // right wall. It then slants in to a top edge at 3% of the height between 40% and 60% of
        // the tank width, which is x 140–210 for cWidth 350. A separate segment at 2% of the
        // height forms the lid.
        return Path().apply {

            moveTo(
                stHalf,
                per(
                    15,
                    cHeight
                )
            )

            lineTo(
                stHalf,
                cHeight - stHalf
            )


            lineTo(
                cWidth - stHalf,
                cHeight - stHalf
            )
            lineTo(
                cWidth - stHalf,
                per(
                    15,
                    cHeight
                )
            )

            lineTo(
                per(
                    60,
                    cWidth
                ),
                per(3, cHeight)
            )

            lineTo(
                per(
                    40,
                    cWidth
                ),
                per(3, cHeight)
            )

            close()

            moveTo(
                per(
                    40,
                    cWidth
                ),
                per(2, cHeight)
            )

            lineTo(
                per(
                    60,
                    cWidth
                ),
                per(2, cHeight)
            )

        }
    }

    /**
     * Builds two separate dashed segments from the left inset to 80% of the full width, at 15% and
     * 85% of the height, where the high and low labels sit.
     */
    private fun lines(): Path {
        return Path().apply {

            moveTo(
                stHalf,
                per(
                    15,
                    cHeight
                )
            )

            lineTo(
                aWidth - per(
                    20,
                    aWidth
                ),
                per(
                    15,
                    cHeight
                )
            )

            moveTo(
                stHalf,
                cHeight - per(
                    15,
                    cHeight
                )
            )

            lineTo(
                aWidth - per(
                    20,
                    aWidth
                ),
                cHeight - per(
                    15,
                    cHeight
                )
            )

        }
    }

    /**
     * The animator is cancelled so that its update listener stops rebuilding paths and
     * invalidating after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Creates [ValueAnimator] for wave animation.
     *
     * @return Generated [ValueAnimator].
     */
    private fun createAnimator(): ValueAnimator {
        // The animator repeats forever. The listener never reads the animated value; it only steps
        // the phase.
        return ValueAnimator.ofFloat(
            0f,
            Float.MAX_VALUE
        ).apply {
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                displacement -= WAVE_SPEED
                createPath()
                invalidate()
            }
        }
    }

    /**
     * The labels show "nil" until setHigh or setLow is called, and the level starts at 100%, which
     * is a full tank.
     */
    private var highValue: String = "nil"
    private var lowValue: String = "nil"
    private var level = 100f
    private var levelString = ""

    private var upper = 0.0
    private var upperLimit = 0.0
    private var lowerLimit = 0.0

    /**
     * This only stores the label text. It appears at the next redraw, which comes from the
     * animator or from another invalidate.
     */
    fun setHigh(high: Double) {
        this.highValue = high.toString()
    }

    fun setLow(low: Double) {
        this.lowValue = low.toString()
    }

    fun setWaterLevel(
        level: Double,
        capacity: Double
    ) {
        // For level 300 and capacity 1200, this gives 25f, which is shown as "25.00%" in the
        // default locale's number format. A zero or negative result is shown as a whole number,
        // such as "0%".
        this.level = (level.toFloat() / capacity.toFloat()) * 100
        if(this.level>0f){
            levelString = "${String.format("%.2f",this.level)}%"
        }else{
            levelString = "${this.level.toInt()}%"
        }

        // The wave moves only above 10%; at or below, the path is rebuilt once for the new level
        // and stays still. Before the first onSizeChanged the animator is null and neither
        // animator call does anything.
        if(this.level>10f){
            animator?.start()
        }else{
            animator?.cancel()
            createPath()
            invalidate()
        }

    }
    private var maxWaterLevel: Double = 0.0
    private var minWaterLevel: Double = 0.0
    private var currentWaterLevel: Double = 0.0
    private var maxTankHeight: Double = 0.0

    /**
     * Each of these setters stores its value and schedules a redraw.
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
