package ru.yandex.searchlib.informers.trend;

/*package*/ class TrendDataImpl extends BaseTrendData {
    /**
     * Hands the response's age, trends and meta straight to the base class.
     */
    TrendDataImpl(final TrendResponse trendResponse) {
        super(trendResponse.getAge(), trendResponse.getTrends(), trendResponse.getMeta());
    }
}
