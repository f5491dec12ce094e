/*
 * Exposes one currency from a wrapped rates source. Any other currency, or a null source, yields a
 * null rate, while the TTL passes through.
 */
package ru.yandex.searchlib.widget.ext.elements.rates;

import ru.yandex.searchlib.informers.main.RatesInformerData;

class WidgetRatesInformerData implements RatesInformerData {
    private final RatesInformerData informerData;
    private final String currency;

    WidgetRatesInformerData(RatesInformerData informerData, String currency) {
        this.informerData = informerData;
        this.currency = currency;
    }

    @Override
    public CurrencyRate getCurrencyRate(String currency) {
        if (informerData == null) {
            return null;
        }
        // Here currency is the parameter and this.currency is the field, so asking an EUR wrapper
        // for USD returns null.
        if (!this.currency.equals(currency)) {
            return null;
        }
        return informerData.getCurrencyRate(currency);
    }

    @Override
    public long getTtl() {
        // With no wrapped source, the largest long value is reported as the TTL.
        return informerData != null ? informerData.getTtl() : Long.MAX_VALUE;
    }
}
