/*
 * Immutable chart values: plotted points, optional date and price legends, and Y-axis bounds.
 */
package com.yandex.suggest.model.fact

data class ChartData(
    val points: List<Double>,
    val dateLegend: List<String>?,
    val priceLegend: List<String>?,
    val minY: Double,
    val maxY: Double
)
