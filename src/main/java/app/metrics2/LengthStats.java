/*
 * Counts how often each length occurs, using two sparse tables keyed by the arg1 and the arg2 of
 * messages 601 and 602. Each length keeps a separate counter per message code, and message 603
 * records the editor package. toJson turns each table into an object of per-length counter arrays
 * under "slen" and "plen". reset empties both tables and the package.
 */
package app.metrics2;

import android.os.Message;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.json.BundleHelper;
import androidx.collection.SparseArrayCompat;
import app.pool.IntArrayPool;
import app.push.TaggedCallback;

/**
 * Counts suggestion and press lengths, each with two counters per length.
 */
public final class LengthStats extends StatsCollector {
    /**
     * Keys are arg1 values, and each value is an int array whose slot 0 counts 601 messages and
     * slot 1 counts 602 messages.
     */
    public final SparseArrayCompat suggestLengths;
    public final SparseArrayCompat pressLengths;
    public final IntArrayPool counter;
    // Package of the editor where input started.
    public String appName;

    public LengthStats(TaggedCallback callback) {
        super(callback);
        suggestLengths = new SparseArrayCompat();
        pressLengths = new SparseArrayCompat();
        counter = new IntArrayPool(2);
    }

    /**
     * Each key becomes a string property holding its counters in order, so key 5 with {3, 1} gives
     * "5":[3,1]. A JSONException skips only that key.
     */
    public static JSONObject lengthsToJson(SparseArrayCompat pack) {
        JSONObject send = new JSONObject();
        for (int i = 0; i < pack.size(); i++) {
            int key = pack.keyAt(i);
            try {
                String index = String.valueOf(key);
                int[] values = (int[]) Objects.requireNonNull(pack.get(key));
                JSONArray recent = new JSONArray();
                for (int val : values) {
                    recent.put(val);
                }
                send.put(index, recent);
            } catch (JSONException e) {
            }
        }
        return send;
    }

    @Override
    public String toJson() {
        JSONObject send = new JSONObject();
        try {
            send.put("slen", lengthsToJson(suggestLengths));
            send.put("plen", lengthsToJson(pressLengths));
            if (appName != null) {
                send.put("app", appName);
            }
        } catch (JSONException e) {
        }
        return send.toString();
    }

    @Override
    public String getName() {
        return "suctr";
    }

    @Override
    public boolean isEmpty2() {
        // appName is not checked, so a package with no counts still counts as empty.
        return suggestLengths.size() == 0 && pressLengths.size() == 0;
    }

    @Override
    public boolean accepts(Message msg) {
        // The whole 600–699 range is accepted, but process acts only on 601, 602 and 603.
        return 600 <= msg.what && msg.what <= 699;
    }

    @Override
    public void process(Message msg) {
        SparseArrayCompat pressLengths = this.pressLengths;
        SparseArrayCompat suggestLengths = this.suggestLengths;
        switch (msg.what) {
            case 601: {
                int keyCount = msg.arg1;
                int spanLength = msg.arg2;
                increment(suggestLengths, keyCount, 0);
                increment(pressLengths, spanLength, 0);
                break;
            }
            case 602:
                int keyCount = msg.arg1;
                int spanLength = msg.arg2;
                increment(suggestLengths, keyCount, 1);
                increment(pressLengths, spanLength, 1);
                break;
            case 603:
                // MetricsController.onInputStarted sends this with the editor's package name, and
                // a later 603 replaces it.
                String pkg = (String) msg.obj;
                appName = pkg;
                break;
            default:
                break;
        }
    }

    @Override
    public void reset() {
        pressLengths.clear();
        suggestLengths.clear();
        appName = null;
    }

    /**
     * BundleHelper.getOrCreate returns the array stored for key, with counter passed along for a
     * key not yet present. index picks the slot, so a 601 and then a 602 for key 4 leave {1, 1}.
     */
    public void increment(SparseArrayCompat pack, int key, int index) {
        int[] vals = (int[]) BundleHelper.getOrCreate(pack, key, counter);
        vals[index] += 1;
    }
}
