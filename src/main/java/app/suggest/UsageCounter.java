/*
 * Static helpers for per-category int count arrays held in a SparseArrayCompat keyed by category
 * id, alongside the listener and clearing methods that implementers supply. incrementCount fetches
 * or creates a category's array through BundleHelper, using one shared pool, then bumps a single
 * slot. toJson writes each entry as a JSON array under its category id in decimal.
 */
package app.suggest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.pool.IntArrayPool;

import app.json.BundleHelper;

import androidx.collection.SparseArrayCompat;

import ui.suggest.Suggestion;

public interface UsageCounter {

    static IntArrayPool intArrayPool = new IntArrayPool(4);

    static JSONObject toJson(SparseArrayCompat ranges) {
        JSONObject result = new JSONObject();

        for (int i = 0; i < ranges.size(); i++) {
            int categoryId = ranges.keyAt(i);
            try {
                String key = String.valueOf(categoryId);
                int[] values = (int[]) ranges.get(categoryId);

                JSONArray array = new JSONArray();
                for (int value : values) {
                    array.put(value);
                }
                // A JSONException on one category drops only that key, and the loop goes on with
                // the next.
                result.put(key, array);
            } catch (JSONException e) {
                // ignore
            }
        }
        return result;
    }

    static void incrementCount(SparseArrayCompat arr, int category, int index) {
        int[] counts = (int[]) BundleHelper.getOrCreate(arr, category, intArrayPool);
        // index must fall inside the array that getOrCreate returns, or the increment throws
        // ArrayIndexOutOfBoundsException.
        counts[index]++;
    }

    void bindListener(Suggestion listener);

    void clear();

    void addListener(Suggestion listener);

    boolean isEmpty();

    void removeByKey(String key);
}
