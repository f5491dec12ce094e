package com.yandex.suggest.model.fact

/**
 * SsdkStocksViewHolder accepts only states 0 and 1 and throws on any other.
 */
data class StockDiff(
        /**
         * State of stock. Might be one of
         * {@link StockDiffState#STATE_DOWN}, {@link StockDiffState#STATE_UP}.
         */
        val state: Int, val absolute: String, val percent: String
)
