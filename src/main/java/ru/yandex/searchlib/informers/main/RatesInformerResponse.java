/*
 * Response for the "currency" informer. It holds a list of rate items plus the timestamp and ttl
 * kept by MainInformerResponse. Each item normalizes its trend to DOWNWARD, UPWARD or ZERO and can
 * map it back to a text form. hasData decides whether MainInformersResponse stores this response
 * or a null.
 */
package ru.yandex.searchlib.informers.main;

import android.text.TextUtils;

import java.util.List;

public class RatesInformerResponse extends MainInformerResponse {

    private final List<RatesItem> items;

    public RatesInformerResponse(final List<RatesItem> items, final long timestamp, final long ttl) {
        super(timestamp, ttl);
        this.items = items;
    }

    public static class RatesItem {

        private final String code;
        private final Float value;
        private final String trend;
        private final String name;
        private final String url;

        public RatesItem(final String code,
                         final Float value,
                         final String trend,
                         final String name,
                         final String url) {
            this.code = code;
            this.value = value;
            // Ignoring case, "downwards" becomes "DOWNWARD" and "upwards" becomes "UPWARD"; any
            // other value, including null, becomes "ZERO".
            this.trend = "DOWNWARDS".equalsIgnoreCase(trend)
                    ? "DOWNWARD"
                    : "UPWARDS".equalsIgnoreCase(trend)
                            ? "UPWARD"
                            : "ZERO";
            this.name = name;
            this.url = url;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        /**
         * Reverses the constructor's mapping. Input "upwards" is stored as "UPWARD" and returned
         * as "UPWARDS". "ZERO" returns null.
         */
        public String getTrendText() {
            switch (trend) {
                case "UPWARD":
                    return "UPWARDS";
                case "DOWNWARD":
                    return "DOWNWARDS";
                default:
                    return null;
            }
        }

        public String getTrend() {
            return trend;
        }

        public String getUrl() {
            return url;
        }

        public Float getValue() {
            return value;
        }
    }

    @Override
    public String getInformerId() {
        // Must match "currency" in MainInformers, because MainInformersResponse stores this
        // response under that id.
        return "currency";
    }

    @Override
    public boolean hasData() {
        if (items.isEmpty()) {
            return false;
        }

        for (final RatesItem item : items) {
            if (TextUtils.isEmpty(item.getCode())) {
                return false;
            }
        }

        return true;
    }

    public List<RatesItem> getItems() {
        return items;
    }
}
