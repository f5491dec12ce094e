package ru.yandex.searchlib.informers.main;

import java.util.List;

import ru.yandex.searchlib.informers.CombinableInformersResponse;
import ru.yandex.searchlib.informers.InformerDataFactory;
import ru.yandex.searchlib.informers.InformerDataFactoryCloneable;
import ru.yandex.searchlib.region.Region;

/**
 * Makes the rates informer's data (its first two rates) from its part of the main informers'
 * reply; the copy for a reply takes the reply's region.
 */
public class CurrencyInformerDataFactory implements InformerDataFactoryCloneable<RatesInformerResponse, RatesInformerData> {
    private final Region region;

    public CurrencyInformerDataFactory() {
        this(null);
    }

    private CurrencyInformerDataFactory(final Region region) {
        this.region = region;
    }

    @Override
    public InformerDataFactory<RatesInformerResponse, RatesInformerData> cloneFor(final CombinableInformersResponse response) {
        return new CurrencyInformerDataFactory(response instanceof MainInformersResponse
                ? ((MainInformersResponse) response).getRegion() : null);
    }

    @Override
    public RatesInformerData createData(final RatesInformerResponse response) {
        final List<RatesInformerResponse.RatesItem> items = response.getItems();
        return new Data(rate(items, 0), rate(items, 1), region, response.getTtl2());
    }

    private static RatesInformerData.CurrencyRate rate(final List<RatesInformerResponse.RatesItem> items, final int index) {
        if (items == null || items.size() <= index) {
            return null;
        }
        final RatesInformerResponse.RatesItem item = items.get(index);
        return BaseRatesInformerData.CurrencyRateImpl.create(item.getCode(), item.getValue(), item.getName(),
                item.getTrend(), item.getUrl());
    }

    static final class Data extends BaseRatesInformerData {
        private final long ttl;

        Data(final CurrencyRate rate1, final CurrencyRate rate2, final Region region, final long ttl) {
            super(rate1, rate2, region);
            this.ttl = ttl;
        }

        @Override
        public long getTtl() {
            return ttl;
        }
    }
}
