package ru.yandex.searchlib.informers.main;

import ru.yandex.searchlib.informers.CombinableInformersResponse;
import ru.yandex.searchlib.informers.InformerDataFactory;
import ru.yandex.searchlib.informers.InformerDataFactoryCloneable;
import ru.yandex.searchlib.region.Region;

/**
 * Makes the traffic informer's data from its part of the main informers' reply; the copy for a
 * reply takes the reply's region.
 */
public class TrafficInformerDataFactory implements InformerDataFactoryCloneable<TrafficInformerResponse, TrafficInformerData> {
    private final Region region;

    public TrafficInformerDataFactory() {
        this(null);
    }

    private TrafficInformerDataFactory(final Region region) {
        this.region = region;
    }

    @Override
    public InformerDataFactory<TrafficInformerResponse, TrafficInformerData> cloneFor(final CombinableInformersResponse response) {
        return new TrafficInformerDataFactory(response instanceof MainInformersResponse
                ? ((MainInformersResponse) response).getRegion() : null);
    }

    @Override
    public TrafficInformerData createData(final TrafficInformerResponse response) {
        return new Data(response.getValue(), response.getColor(), response.getText(), response.getUrl(),
                region, response.getTtl2());
    }

    static final class Data extends BaseTrafficInformerData {
        private final long ttl;

        Data(final int value, final String level, final String text, final String url, final Region region,
             final long ttl) {
            super(value, level, text, url, region);
            this.ttl = ttl;
        }

        @Override
        public long getTtl() {
            return ttl;
        }

        /** The reply gives no score. */
        @Override
        public Double getScore() {
            return null;
        }

        /** The reply gives no rating. */
        @Override
        public Double getRating() {
            return null;
        }
    }
}
