package ru.yandex.searchlib.informers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.JsonAdapterFactory;
import ru.yandex.searchlib.json.TypedJsonAdapter;

/**
 * The informers' cache rule: a fresh reply is stored and served; when a fetch brings nothing, the
 * stored reply is served for the informers whose expiry has not passed since the last update.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseInformersRetrieverTest {

    private static final InformerData WEATHER = new InformerData() { };
    private static final InformerData TRAFFIC = new InformerData() { };

    private final Context context = RuntimeEnvironment.getApplication();
    private MapCache cache;
    private MapRetriever retriever;

    @Before
    public void setUp() {
        cache = new MapCache();
        retriever = new MapRetriever(cache);
    }

    @Test
    public void failedFetchServesTheStoredReplyUntilEachInformerExpires() {
        Map<String, InformerData> reply = new HashMap<>();
        reply.put("weather", WEATHER);
        reply.put("traffic", TRAFFIC);
        retriever.nextReply = reply;

        Map<String, InformerData> fetched = retriever.loadCached(context, Arrays.asList("weather", "traffic"));
        assertEquals(reply, fetched);
        assertSame(reply, cache.stored);

        // Ten seconds later the next fetch fails: weather (a minute of life) is still served,
        // traffic (five seconds) is not.
        retriever.nextReply = null;
        cache.lastUpdated = System.currentTimeMillis() - 10_000;
        retriever.expiry.put("weather", 60_000L);
        retriever.expiry.put("traffic", 5_000L);

        Map<String, InformerData> served = retriever.loadCached(context, Arrays.asList("weather", "traffic"));
        assertEquals(1, served.size());
        assertSame(WEATHER, served.get("weather"));
    }

    @Test
    public void storedReplyOfACacheNeverUpdatedIsNotServed() {
        Map<String, InformerData> reply = new HashMap<>();
        reply.put("weather", WEATHER);
        cache.stored = reply;
        cache.lastUpdated = 0;

        assertNull(retriever.fetch(context, Arrays.asList("weather")));
    }

    /** Keeps the reply in memory; storing a reply marks the update time. */
    private static final class MapCache implements InformerCache<Map<String, InformerData>> {
        Map<String, InformerData> stored;
        long lastUpdated;

        @Override
        public long getLastUpdated() {
            return lastUpdated;
        }

        @Override
        public void setLastUpdated(long time) {
            lastUpdated = time;
        }

        @Override
        public boolean save(Map<String, InformerData> data) {
            stored = data;
            lastUpdated = System.currentTimeMillis();
            return true;
        }

        @Override
        public boolean clear() {
            stored = null;
            return true;
        }

        @Override
        public Map<String, InformerData> get() {
            return stored;
        }
    }

    /** A retriever of weather and traffic whose reply is the informers' map itself. */
    private static final class MapRetriever extends BaseInformersRetriever<Map<String, InformerData>> {
        Map<String, InformerData> nextReply;
        final Map<String, Long> expiry = new HashMap<>();

        MapRetriever(final MapCache cache) {
            super(new IdsProvider("weather", "traffic"), new NoAdapters(), null,
                    new TimeMachine.DummyTimeMachine(), (adapter, jsonCache) -> cache);
        }

        @Override
        protected long getRawExpiryTime(Context context, Map<String, InformerData> response, String informerId) {
            Long value = expiry.get(informerId);
            return value != null ? value : Long.MAX_VALUE;
        }

        @Override
        protected Map<String, InformerData> filterData(Map<String, InformerData> response, Set<String> ids) {
            Map<String, InformerData> result = new HashMap<>(response);
            result.keySet().retainAll(ids);
            return result;
        }

        @Override
        protected Map<String, InformerData> fetchData(Context context, Collection<String> ids,
                                                      JsonAdapter<Map<String, InformerData>> jsonAdapter) {
            return nextReply;
        }
    }

    private static final class IdsProvider implements InformerIdsProvider {
        private final Set<String> ids;

        IdsProvider(String... ids) {
            this.ids = new HashSet<>(Arrays.asList(ids));
        }

        @Override
        public Set<String> getIds() {
            return ids;
        }

        @Override
        public Set<String> getInformerIds() {
            return ids;
        }
    }

    /** The reply here is never read from JSON, so no adapter is handed out. */
    private static final class NoAdapters implements JsonAdapterFactory<Map<String, InformerData>> {
        @Override
        public TypedJsonAdapter<Map<String, InformerData>> create() {
            return null;
        }

        @Override
        public JsonAdapter<Map<String, InformerData>> createAdapter() {
            return null;
        }

        @Override
        public JsonAdapter<Map<String, InformerData>> getAdapter() {
            return null;
        }
    }
}
