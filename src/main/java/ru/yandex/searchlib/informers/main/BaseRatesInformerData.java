/*
 * Holds up to two currency rates and a region for the rates informer. The protected constructor
 * builds rates from raw fields through CurrencyRateImpl.create, which returns null for an empty
 * code. The public constructor stores each non-null rate in a map keyed by its code. Codes are
 * upper-cased when stored, so lookups must use upper case, such as "USD".
 */
package ru.yandex.searchlib.informers.main;

import android.text.TextUtils;

import java.util.Map;

import ru.yandex.searchlib.informers.Regional;
import ru.yandex.searchlib.region.Region;

public abstract class BaseRatesInformerData implements Regional, RatesInformerData {

    private final Region region;
    /**
     * Sized for two entries. If both rates have the same code, the second put replaces the first.
     */
    private final Map<String, CurrencyRate> rates = new androidx.collection.ArrayMap<>(2);

    protected BaseRatesInformerData(final String currencyCode,
                                    final Float currencyRate,
                                    final String trend,
                                    final String currencyName,
                                    final String url,
                                    final String currencyCode2,
                                    final Float currencyRate2,
                                    final String trend2,
                                    final String currencyName2,
                                    final String url2,
                                    final Region region) {
        // create takes the name before the trend, so currencyName and trend are passed in a
        // different order from this constructor's parameters.
        this(
                CurrencyRateImpl.create(currencyCode, currencyRate, currencyName, trend, url),
                CurrencyRateImpl.create(currencyCode2, currencyRate2, currencyName2, trend2, url2),
                region
        );
    }

    public BaseRatesInformerData(final CurrencyRate rate1,
                                 final CurrencyRate rate2,
                                 final Region region) {
        putRate(rate1);
        putRate(rate2);
        this.region = region;
    }

    /**
     * Null rates are skipped, so a rate whose code was empty never enters the map.
     */
    private void putRate(final CurrencyRate currencyRate) {
        if (currencyRate != null) {
            rates.put(currencyRate.getCode(), currencyRate);
        }
    }

    @Override
    public Region getRegion() {
        return region;
    }

    @Override
    public CurrencyRate getCurrencyRate(final String key) {
        return rates.get(key);
    }

    public static final class CurrencyRateImpl implements CurrencyRate {

        private final String code;
        private final Float value;
        private final String name;
        private final String trend;
        private final String url;

        /**
         * The code must be non-null; create guarantees that. The trend is upper-cased, so "upward"
         * becomes "UPWARD", and a null trend becomes "ZERO".
         */
        private CurrencyRateImpl(final String code, final Float value, final String name, final String trend, final String url) {
            this.code = code.toUpperCase();
            this.value = value;
            this.name = name;
            this.trend = trend != null ? trend.toUpperCase() : "ZERO";
            this.url = url;
        }

        /**
         * Returns null for a null or empty code, so no CurrencyRateImpl exists without a code.
         */
        public static CurrencyRate create(final String code, final Float value, final String name, final String trend, final String url) {
            if (TextUtils.isEmpty(code)) {
                return null;
            }
            return new CurrencyRateImpl(code, value, name, trend, url);
        }

        @Override
        public final String getTrend() {
            return trend;
        }

        @Override
        public final String getCode() {
            return code;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final String getUrl() {
            return url;
        }

        @Override
        public final Float getValue() {
            return value;
        }
    }
}
