package com.yandex.suggest.model.fact

/**
 * minY and maxY are stored as given, not derived from points here.
 */
data class ChartData(
    val points: List<Point>,
    val dateLegend: List<DateLegend>?,
    val priceLegend: List<PriceLegend>?,
    val minY: Double,
    val maxY: Double
)
