/*
 * Inflates the stocks_legend_chart layout into this FrameLayout. It exposes six legend labels and
 * the chart as public fields, and callers fill these in.
 */
package com.yandex.suggest.richview.view.stocks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.yandex.suggest.richview.R
import com.yandex.suggest.utils.ViewUtils

internal class LegendChartView : FrameLayout {
    val legendLabel1: TextView
    val legendLabel2: TextView
    val legendLabel3: TextView
    val legendLabel4: TextView
    val legendLabel5: TextView
    val legendLabel6: TextView
    val chartView: ChartView

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    ) {
        // Passing this as the root attaches the inflated children to this view, so the lookups
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.stocks_legend_chart, this)
        // Lookups start from rootView, the top of whatever hierarchy this view belongs to, which
        // is this view itself while it has no parent. Each cast throws if the id resolves to a
        // different view type.
        legendLabel1 = ViewUtils.findViewById(rootView, R.id.stocks_legend_label_1) as TextView
        legendLabel2 = ViewUtils.findViewById(rootView, R.id.stocks_legend_label_2) as TextView
        legendLabel3 = ViewUtils.findViewById(rootView, R.id.stocks_legend_label_3) as TextView
        legendLabel4 = ViewUtils.findViewById(rootView, R.id.stocks_legend_label_4) as TextView
        legendLabel5 = ViewUtils.findViewById(rootView, R.id.stocks_legend_label_5) as TextView
        legendLabel6 = ViewUtils.findViewById(rootView, R.id.stocks_legend_label_6) as TextView
        chartView = ViewUtils.findViewById(rootView, R.id.stocks_chart) as ChartView
    }

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context) : this(context, null)
}
