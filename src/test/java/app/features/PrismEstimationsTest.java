package app.features;

import static org.junit.Assert.assertEquals;

import android.util.JsonReader;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.abt.ExperimentsServer;

/** The experiments answer's "pers" object read into the interaction-event estimations. */
@RunWith(RobolectricTestRunner.class)
public class PrismEstimationsTest {

    private static PrismEstimations readPers(JsonReader reader) throws Exception {
        PrismEstimations result = null;
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("pers")) {
                result = PrismEstimations.parse(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return result;
    }

    @Test
    public void estimationsOfTheServersAnswerAreRead() throws Exception {
        try (ExperimentsServer server = new ExperimentsServer()) {
            server.setEstimations(3, 5, 8);
            HttpURLConnection connection = (HttpURLConnection) new URL(server.host() + "/experiments?uuid=abc").openConnection();
            try (JsonReader reader = new JsonReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                assertEquals(Arrays.asList(3L, 5L, 8L), readPers(reader).estimations);
            }
        }
    }

    @Test
    public void oneMalformedValueDropsTheWholeList() throws Exception {
        JsonReader reader = new JsonReader(new StringReader("{\"pers\":{\"7\":[1],\"1042\":[4,\"x\",6]}}"));
        assertEquals(0, readPers(reader).estimations.size());
    }
}
