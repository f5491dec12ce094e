package ru.yandex.searchlib.json;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import ru.yandex.searchlib.informers.trend.TrendResponse;

/** The trend reply as the library's own adapter reads and stores it. */
@RunWith(RobolectricTestRunner.class)
public class TrendResponseJsonTest {

    private final JsonAdapter<TrendResponse> adapter = new JsonReaderTrendResponseJsonAdapterFactory().createAdapter();

    private TrendResponse read(String json) throws Exception {
        return adapter.fromJson(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void queriesAreTrimmedAndBlankOnesDropped() throws Exception {
        TrendResponse response = read("{\"age\": 42, \"trends\": [{\"query\": \"  rain \"}, {\"query\": \"  \"}, {\"id\": 1}], \"meta\": \"m\", \"x\": [1]}");

        assertEquals(42, response.getAge());
        assertEquals(Arrays.asList("rain"), response.getTrends());
        assertEquals("m", response.getMeta());
    }

    @Test(expected = JsonException.class)
    public void replyWithoutTrendsIsRejected() throws Exception {
        read("{\"age\": 1}");
    }

    @Test
    public void storedResponseReadsBack() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        adapter.toJson(new TrendResponse(7, Arrays.asList("snow", "ice"), "m"), out);

        TrendResponse back = read(out.toString("UTF-8"));
        assertEquals(Arrays.asList("snow", "ice"), back.getTrends());
        assertEquals(7, back.getAge());
    }

    @Test
    public void storedResponseWithoutMetaReadsBack() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        adapter.toJson(new TrendResponse(7, Arrays.asList("snow"), null), out);

        TrendResponse back = read(out.toString("UTF-8"));
        assertEquals(Arrays.asList("snow"), back.getTrends());
        assertEquals(null, back.getMeta());
    }
}
