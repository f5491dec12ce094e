/*
 * Sends a text prompt as a JSON POST to the assistant server and returns the "response" field of
 * the reply. request fills in an empty extra-field map by default and a 30 second timeout, then
 * calls postRequest. postRequest joins baseUrl with the path, builds the body and runs the call
 * through the request object that the context creates. Error replies become a CornerTypeException
 * that carries the server's "error" field. Every other failure leaves postRequest unchanged
 * through sneakyThrow, without being declared.
 */
package app.ai;

import core.CornerTypeException;

import app.lifecycle.Destroyable2;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.di.Context2;
import app.di.HttpClientRequest;
import app.di.HttpException;
import app.di.HybridHolder;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import kotlin.collections.MapsKt;

import voice.prefs.items.PreferenceItemFactory;

public final class GptClient implements Destroyable2 {
    public final Context2 context;

    public GptClient(Context2 context2) {
        this.context = context2;
    }

    /**
     * Bit 4 of i marks the map as not passed: i = 4 replaces map with an empty map, while i = 0
     * keeps the caller's map.
     */
    public static String request(GptClient gPTClient, String str, String str2, Map map, int i) {
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        return gPTClient.postRequest(30, str, str2, map);
    }

    /** The setting that points the assistant's requests at a server (this machine's stand-in in runs and tests). */
    public static final String SERVER_URL_SETTING = "gpt.server.url";

    /** The assistant server's base address: the setting's value, else the address the app names. */
    public static String baseUrl() {
        return System.getProperty(SERVER_URL_SETTING, "https://api.example/gpt/");
    }

    @Override
    public final void destroy() {
    }

    public final String postRequest(int i, String str, String str2, Map map) {
        try {
            // The path is appended with no separator, so a base of host/gpt and a path of chat
            // give host/gptchat.
            String strC = baseUrl().concat(str);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("text", str2);
            Iterator it = ((Set) map.entrySet()).iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // Extra fields go in after "text", so a map key named text overwrites the prompt;
                // each key and value must be a String or the cast throws.
                jSONObject.put((String) entry.getKey(), (String) entry.getValue());
            }
            String string = jSONObject.toString();
            // context must also implement PreferenceItemFactory, or this cast throws
            // ClassCastException.
            HttpClientRequest httpClientRequestA = ((PreferenceItemFactory) this.context).createPreference(strC);
            httpClientRequestA.protocolMode = 0;
            httpClientRequestA.method = "POST";
            httpClientRequestA.timeoutMillis = (int) TimeUnit.SECONDS.toMillis(i);
            httpClientRequestA.body = string;
            httpClientRequestA.isJson = true;
            try {
                return new JSONObject(httpClientRequestA.execute().bodyString()).getString("response");
            } catch (HttpException e) {
                try {
                    HybridHolder response = e.response;
                    // A missing error body throws here and is caught below, so it surfaces as the
                    // parsing error rather than as IllegalArgumentException.
                    if (response == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    String error = new JSONObject(response.bodyString()).getString("error");
                    throw new CornerTypeException(error, e);
                } catch (CornerTypeException e3) {
                    // Rethrown as is so the handler below does not wrap the server's own message a
                    // second time.
                    throw e3;
                } catch (Exception e2) {
                    throw new CornerTypeException("Error during response parsing", e2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
