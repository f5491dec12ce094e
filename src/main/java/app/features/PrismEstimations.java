/*
 * Builds a list of long estimations from a JSON object by reading only the array under the "1042"
 * key and skipping every other member. parse starts from an empty list, so a missing key, or an
 * array with any bad value, leaves it empty; a later good "1042" array replaces an earlier one.
 */
package app.features;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

import logging.FlowHelpers;

public final class PrismEstimations {
    public ArrayList estimations;

    public PrismEstimations(int kind) {
        switch (kind) {
            case 1:
                this.estimations = new ArrayList();
                return;
            default:
                this.estimations = new ArrayList();
                return;
        }
    }

    /**
     * Leaves estimations null, unlike the int constructor that parse uses.
     */
    public PrismEstimations() {}

    public static PrismEstimations parse(JsonReader jsonReader) throws IOException {
        PrismEstimations prismEstimations = new PrismEstimations(0);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            if (jsonReader.nextName().equals("1042")) {
                ArrayList parsed;
                jsonReader.beginArray();
                ArrayList arrayList = new ArrayList();
                boolean failed = false;
                // nextLong also accepts numeric strings such as "12"; a null, boolean or nested
                // value throws IllegalStateException, which is not caught here and ends the parse.
                while (jsonReader.hasNext()) {
                    try {
                        arrayList.add(Long.valueOf(jsonReader.nextLong()));
                    } catch (NumberFormatException e) {
                        FlowHelpers.v("Prism estimations error: " + e);
                        // After a failed nextLong the reader still sits on the bad value; skipping
                        // it lets the loop move on instead of failing again on the same token.
                        jsonReader.skipValue();
                        failed = true;
                    }
                }
                jsonReader.endArray();
                // A single malformed value discards the whole list
                parsed = failed ? null : arrayList;
                if (parsed != null) {
                    prismEstimations.estimations = parsed;
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return prismEstimations;
    }

    /** The estimations as numbers (AbtConfigConsumer stores them as a long array). */
    public java.util.List<Long> getCounts() {
        return (java.util.List<Long>) estimations;
    }
}
