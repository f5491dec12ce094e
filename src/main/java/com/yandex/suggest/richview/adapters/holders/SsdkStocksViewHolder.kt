/*
 * Renders a StocksSuggest as a row with a name, ticker, price, coloured price-change badge and
 * optional chart with legends. createView looks up every child view once, and bind depends on
 * those lookups to fill the views from the suggest and its StocksSuggestMeta. The change text
 * joins the absolute and percent values with one space, and that space is then given a custom
 * span. The chart block is shown only when the meta carries chart data.
 */
package com.yandex.suggest.richview.adapters.holders

import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.yandex.suggest.adapter.SuggestViewActionListener
import com.yandex.suggest.adapter.SuggestsAttrsProvider
import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.model.StocksSuggest
import com.yandex.suggest.model.fact.StockDiff
import com.yandex.suggest.mvp.SuggestPosition
import com.yandex.suggest.richview.R
import com.yandex.suggest.richview.view.stocks.LegendChartView
import com.yandex.suggest.richview.view.stocks.SpaceSpan
import com.yandex.suggest.richview.view.stocks.StocksDiffView
import com.yandex.suggest.utils.ViewUtils

@Suppress("PrivatePropertyName")
class SsdkStocksViewHolder : BaseSingleViewHolderWithNetworkIcon<StocksSuggest>() {

    lateinit var titleView: TextView
    lateinit var tickerView: TextView
    lateinit var priceView: TextView
    internal lateinit var diffView: StocksDiffView
    internal lateinit var legendChart: LegendChartView

    @CallSuper
    override fun createView(layoutInflater: LayoutInflater, attrsProvider: SuggestsAttrsProvider,
                            parent: ViewGroup, listener: SuggestViewActionListener
    ) {
        super.createView(layoutInflater, attrsProvider, parent, listener)
        titleView = ViewUtils.findViewById(view, R.id.stocks_title)
        tickerView = ViewUtils.findViewById(view, R.id.stocks_ticker)
        priceView = ViewUtils.findViewById(view, R.id.stocks_price)
        diffView = ViewUtils.findViewById(view, R.id.stocks_price_diff)
        legendChart = ViewUtils.findViewById(view, R.id.stocks_legend_chart)
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.ssdk_item_suggest_stocks

    override fun bind(query: String, baseSuggest: StocksSuggest, position: SuggestPosition) {
        val stocksSuggest = baseSuggest as StocksSuggest
        super.bind(query, stocksSuggest, position)
        titleView.text = stocksSuggest.title
        tickerView.text = stocksSuggest.text
        val stocksSuggestMeta = stocksSuggest.stocksMeta
        priceView.text = stocksSuggestMeta.priceText

        val diff: StockDiff = stocksSuggestMeta.change
        // State 0 picks the down background and state 1 picks the up background; any other value
        // makes bind throw IllegalStateException.
        val diffBackground: Int = when (diff.state) {
            0 -> R.drawable.ssdk_textview_stocks_diff_down_bg
            1 -> R.drawable.ssdk_textview_stocks_diff_up_bg
            else -> throw IllegalStateException()
        }

        diffView.setBackgroundResource(diffBackground)
        // Добавляем отступ между абсолютным и процентным изменением стоимости актива.
        val diffText = StringBuilder().apply {
            append(diff.absolute)
            append(" ")
            append(diff.percent)

        }.toString()
        // The space comes right after the absolute text, so its index equals that text's length.
        // For absolute "+1.25" and percent "0.8%", the text is "+1.25 0.8%" and the span covers
        // index 5 to 6, which is the single space.
        val spaceIndex = diff.absolute.length
        val diffSpannableText = SpannableString(diffText)
        diffSpannableText.setSpan(
            SpaceSpan(diffView.diffPadding),
            spaceIndex,
            spaceIndex + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        diffView.diffTextView.text = diffSpannableText
        stocksSuggestMeta.chartData?.let { chartData ->
            legendChart.also {
                it.chartView.data = chartData
                it.chartView.updatePaths(chartData)
                // The first three labels take dateLegend entries 0 to 2, and the last three take
                // priceLegend entries 0 to 2. A null legend list leaves its labels empty.
                with(it.legendLabel1) {
                    text = chartData.dateLegend?.get(0) ?: ""
                }
                with(it.legendLabel2) {
                    text = chartData.dateLegend?.get(1) ?: ""
                }
                with(it.legendLabel3) {
                    text = chartData.dateLegend?.get(2) ?: ""
                }
                with(it.legendLabel4) {
                    text = chartData.priceLegend?.get(0) ?: ""
                }
                with(it.legendLabel5) {
                    text = chartData.priceLegend?.get(1) ?: ""
                }
                with(it.legendLabel6) {
                    text = chartData.priceLegend?.get(2) ?: ""
                }
                // Visibility is set in both branches because a reused holder may have hidden the
                // chart for an earlier suggest that had no chart data.
                it.visibility = View.VISIBLE
            }
        } ?: run {
            legendChart.visibility = View.GONE
        }
    }
}
