/*
 * Draws a filled line chart of ChartData with three horizontal grid lines. updatePaths turns the
 * data values into view coordinates and builds a closed fill path and an open line path. onDraw
 * paints the fill first, then the line over it, then the grid. The paths depend on width and
 * height, so they are rebuilt in onSizeChanged from data. Setting data by itself does not rebuild
 * them.
 */
package com.yandex.suggest.richview.view.stocks

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.yandex.suggest.model.fact.ChartData
import com.yandex.suggest.richview.R

internal class ChartView : View {
    /**
     * Read only in onSizeChanged; assigning it neither rebuilds the paths nor redraws the view.
     */
    var data: ChartData? = null
    /**
     * Null until updatePaths first runs; onDraw skips a null path.
     */
    private var linePath: Path? = null
    private var fillPath: Path? = null
    private val linePaint: Paint
    private val fillPaint: Paint
    private val gridPaint: Paint
    private val gradientStartColor: Int
    private val gradientEndColor: Int

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        fillPath?.let { path ->
            canvas.drawPath(path, fillPaint)
        }
        linePath?.let { path ->
            canvas.drawPath(path, linePaint)
        }
        // The grid lines sit at the top, middle and bottom. The outer two are inset by half the
        // stroke width so their full thickness stays inside the view.
        gridPaint.let { paint ->
            var linePosition = 0 + paint.strokeWidth / 2
            canvas.drawLine(
                0F,
                linePosition, width.toFloat(),
                linePosition,
                paint
            )

            linePosition = canvas.height / 2F
            canvas.drawLine(
                0F,
                linePosition,
                width.toFloat(),
                linePosition,
                paint
            )

            linePosition = canvas.height - paint.strokeWidth / 2F
            canvas.drawLine(
                0F,
                linePosition,
                width.toFloat(),
                linePosition,
                paint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        data?.let { chartData ->
            updatePaths(chartData)
        }
    }

    /**
     * Replaces both paths and the fill shader using the current width and height, so it should run
     * once the view has been measured.
     */
    fun updatePaths(data: ChartData) {
        val w = width.toFloat()
        // Example: with h = 100, minY = 10 and maxY = 30, the value 20 maps to y = 100 - 10*100/20
        // = 50. With 5 points and w = 200, x steps by 200/4 = 50. maxOf(size - 1, 1) keeps a
        // single point at x = 0 instead of dividing by zero.
        val h = height.toFloat()
        // Values are scaled to the view height, with the minimum at the bottom edge
        val points = data.points
            .asSequence()
            .map { value ->
                (h - (value - data.minY) * h / (data.maxY - data.minY)).toDouble()
            }
            .mapIndexed { i, y ->
                PointF((i * w / maxOf(data.points.size - 1, 1)), y.toFloat())
            }
            .toList()
        // Starts at the bottom-left corner, follows the points, drops to the bottom-right corner
        // and closes, which encloses the area under the curve.
        fillPath = Path().apply {
            moveTo(0F, h)
            for (p in points) {
                lineTo(p.x, p.y)
            }
            lineTo(w, h)
            close()
        }
        linePath = Path().apply {
            // moveTo the first point keeps the stroke from starting at the origin. The first
            // lineTo to that same point adds nothing visible.
            val firstPoint = points.first()
            moveTo(firstPoint.x, firstPoint.y)
            for (p in points) {
                lineTo(p.x, p.y)
            }
        }
        // Gradient coordinates are absolute pixels, so the shader is rebuilt for the current
        // height. The one made in the constructor used the height at construction time.
        fillPaint.shader = LinearGradient(
            0F,
            0F,
            0F,
            height.toFloat(),
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.CLAMP
        )
    }

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        // This overload reads longAttrs from the context's theme only. Each color falls back to
        // its color resource when the theme does not set it.
        val typedArray = context.obtainStyledAttributes(R.styleable.longAttrs)
        @ColorInt val lineColor = typedArray.getColor(
            R.styleable.longAttrs_chart_line_color,
            ResourcesCompat.getColor(resources, R.color.Stocks_ChartLineColor, null)
        )
        gradientStartColor = typedArray.getColor(
            R.styleable.longAttrs_chart_bg_gradient_start_color,
            ResourcesCompat.getColor(resources, R.color.Stocks_ChartBgGradientStartColor, null)
        )
        gradientEndColor = typedArray.getColor(
            R.styleable.longAttrs_chart_bg_gradient_end_color,
            ResourcesCompat.getColor(resources, R.color.Stocks_ChartBgGradientEndColor, null)
        )
        @ColorInt val gridColor = typedArray.getColor(
            R.styleable.longAttrs_chart_grid_color,
            ResourcesCompat.getColor(resources, R.color.Stocks_ChartGridColor, null)
        )
        // Every value has already been read, because a recycled TypedArray must not be used again.
        typedArray.recycle()
        linePaint = Paint().apply {
            color = lineColor
            strokeWidth = resources.getDimension(R.dimen.Stocks_ChartLineThickness)
            isAntiAlias = true
            this.style = Paint.Style.STROKE
        }
        fillPaint = Paint().apply {
            shader = LinearGradient(
                0F,
                0F,
                0F,
                height.toFloat(),
                gradientStartColor,
                gradientEndColor,
                Shader.TileMode.CLAMP
            )
            this.isAntiAlias = false
            this.style = Paint.Style.FILL
        }
        gridPaint = Paint().apply {
            color = gridColor
            strokeWidth = resources.getDimension(R.dimen.stocks_chart_grid_thickness)
        }
    }

    /**
     * Secondary constructors delegate with a default style of 0.
     */
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context) : this(context, null)
}
