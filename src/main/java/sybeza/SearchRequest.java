package sybeza;

import android.net.Uri;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.di.Context2;
import app.di.HybridHolder;
import app.di.NetworkRequestTask;

/**
 * One GIF search (SybeZaPresenter.search runs it as an AsyncTask2; SearchCallback shows the pictures it gives or
 * handles its error): GET {host}/gifs/search?text=QUERY&kind=KIND (kind: the session's search kind, 1 the Tenor
 * search) through the network layer [factory]; the answer is JSON {"items": [{"url": ..., "variants": [url, ...],
 * "cacheable": bool}]}, one picture an item with its other sizes, read into HttpsUrl items in order.
 */
public final class SearchRequest extends NetworkRequestTask {
    public static final int TIMEOUT_MS = 10000;
    /** The GIF search server's URL setting; null keeps the named host. */
    public static volatile String host = null;

    public final int kind;
    public final String query;

    public SearchRequest(int kind, Context2 factory, String query) {
        super(TIMEOUT_MS, factory, searchUrl(kind, query));
        this.kind = kind;
        this.query = query;
    }

    static String searchUrl(int kind, String query) {
        return Uri.parse((host != null ? host : "https://keyboard.example") + "/gifs/search").buildUpon()
                .appendQueryParameter("text", query)
                .appendQueryParameter("kind", String.valueOf(kind))
                .build().toString();
    }

    @Override
    public Object parseResponse(HybridHolder response) throws IOException {
        byte[] body = (byte[]) response.second;
        if (body == null) {
            throw new IOException("GIF search gave no body");
        }
        try {
            JSONArray items = new JSONObject(new String(body, StandardCharsets.UTF_8)).optJSONArray("items");
            ArrayList<HttpsUrl> pictures = new ArrayList<>();
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                ArrayList<HttpsUrl> variants = new ArrayList<>();
                JSONArray sizes = item.optJSONArray("variants");
                for (int j = 0; sizes != null && j < sizes.length(); j++) {
                    variants.add(new HttpsUrl(sizes.getString(j)));
                }
                pictures.add(new HttpsUrl(item.getString("url"), variants, item.optBoolean("cacheable", true)));
            }
            return pictures;
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
