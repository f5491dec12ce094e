/*
 * Converts a trend DTO to a TrendInfo. The queries list is required and is passed through
 * QueryListUtils.normalize. Writing copies age and queries back without normalizing them.
 */
package ru.yandex.searchlib.json.moshi.dto;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import ru.yandex.searchlib.informers.TrendInfo;
import ru.yandex.searchlib.json.JsonException;
import ru.yandex.searchlib.util.QueryListUtils;

public class TrendResponseJsonAdapter {

    @FromJson
    TrendInfo fromJson(final TrendResponseJson trendResponseJson) throws JsonException {
        if (trendResponseJson == null || trendResponseJson.Queries == null) {
            // A missing response or queries list is treated as a parse error, not as an empty
            // trend.
            throw new JsonException("Trend response is null");
        }

        return new TrendInfo(trendResponseJson.Age,
                QueryListUtils.normalize(trendResponseJson.Queries));
    }

    @ToJson
    TrendResponseJson toJson(final TrendInfo trend) {
        // Queries are written as TrendInfo holds them; normalization only happens when reading.
        return new TrendResponseJson(trend.getAge(), trend.getQueries());
    }
}
