/*
 * Contract for rates informer data: look up a currency rate by code, on top of the informer data
 * and TTL contracts.
 */
package ru.yandex.searchlib.informers.main;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.TtlProvider;

public interface RatesInformerData extends InformerData, TtlProvider {

    CurrencyRate getCurrencyRate(String code);

    interface CurrencyRate {
        String getCode();

        String getName();

        String getUrl();

        /**
         * A boxed value; null means the rate has no value, and the bar visibility check treats
         * that as missing.
         */
        Float getValue();

        String getTrend();
    }
}
