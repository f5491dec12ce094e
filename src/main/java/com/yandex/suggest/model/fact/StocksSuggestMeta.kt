package com.yandex.suggest.model.fact

import com.yandex.suggest.image.SuggestImageNetwork

/**
 * Image text and url
 *
 * Stock name is a suggest title, use [com.yandex.suggest.model.BaseSuggest.title]
 * Ticker is suggest text [com.yandex.suggest.model.BaseSuggest.text]

 * Fact suggests specific data: price and price diff.
 */
class StocksSuggestMeta(text: String, imageNetwork: SuggestImageNetwork?, priceText: String,
                        change: StockDiff, chartData: ChartData?) : FactSuggestMeta(text, imageNetwork, null, null) {

    /**
     * Text representation of current stock price.
     */
    val priceText: String = priceText
    /**
     * State of this stock price compared to previous.
     */
    val change: StockDiff
    /**
     * When this is null, SsdkStocksViewHolder hides the legend chart.
     */
    val chartData: ChartData?

    init {
        this.change = change
        this.chartData = chartData
    }

    /**
     * Only the exact same class can be equal. The base fields are checked first, then price,
     * change and chart.
     */
    public override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        if (!super.equals(o)) return false

        val that = o as StocksSuggestMeta

        if (priceText != that.priceText) return false
        // StockDiff is a data class, so this compares state, absolute and percent.
        if (change != that.change) return false
        return if (chartData != that.chartData) false else true
    }

    /**
     * Uses the same fields as equals. A null chart contributes 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + priceText.hashCode()
        result = 31 * result + change.hashCode()
        result = 31 * result + (chartData?.hashCode() ?: 0)
        return result
    }
}
