/*
 * Supplies the stream-based trend reply adapter to the shared JsonReader adapter factory base.
 */
package ru.yandex.searchlib.json;

import ru.yandex.searchlib.informers.trend.TrendResponse;

public class JsonReaderTrendResponseJsonAdapterFactory extends
        BaseJsonReaderAdapterFactory<TrendResponse> {

    @Override
    protected JsonAdapter<TrendResponse> createAdapter() {
        return new JsonReaderTrendResponseJsonAdapter();
    }

}
