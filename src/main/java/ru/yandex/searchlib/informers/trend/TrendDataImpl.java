package ru.yandex.searchlib.informers.trend;

/*package*/ class TrendDataImpl extends BaseTrendData {
    /**
     * Stamps the trend with the time it is made and hands the response's trends and meta to the
     * base class.
     */
    TrendDataImpl(final TrendResponse trendResponse) {
        super(System.currentTimeMillis(), trendResponse.getTrends(), trendResponse.getMeta());
    }

    @Override
    public String getQuery() {
        return getFirstValue();
    }

    @Override
    public String getTrendId() {
        return getText();
    }

    /** The trend reply names no type or URL. */
    @Override
    public String getType() {
        return null;
    }

    @Override
    public String getUrl() {
        return null;
    }

    /** A trend stays fresh for an hour (the reply's default age). */
    @Override
    public long getTtl() {
        return java.util.concurrent.TimeUnit.HOURS.toMillis(1);
    }
}
