/*
 * Builds nested maps and passes them to an EventReporter under a top-level event name. AI theme
 * creation is reported under "settings_themes" as a "themes_editor_ai_create" entry. Clipboard
 * removals are reported under "clipboard", wrapped in a "table" entry.
 */
package app.permissions;

import app.metrics.EventReporter;

import androidx.collection.ArrayMapKt;
import androidx.collection.ArrayMap;
import androidx.collection.ArrayMap;

import kotlin.Pair;

import labels.FloatHashing;


import util.IntHashing;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public final class ThemesEditorAnalytics {
    public final EventReporter analytics;

    public ThemesEditorAnalytics(EventReporter eventReporter) {
        this.analytics = eventReporter;
    }

    /** reportAiCreate under the name the AI theme flow's sign-in steps call it by. */
    public static void logAiCreate$default(ThemesEditorAnalytics instance, String event, Integer index, int source, String generationId, int mask) {
        reportAiCreate(instance, event, index, source, generationId, mask);
    }

    // Bits of mask mark the arguments left at their defaults
    public static void reportAiCreate(ThemesEditorAnalytics instance, String event, Integer index, int source, String generationId, int mask) {
        Object payload = event;
        if ((mask & 2) != 0) {
            index = null;
        }
        if ((mask & 4) != 0) {
            source = 0;
        }
        if ((mask & 8) != 0) {
            generationId = null;
        }
        ArrayMap params = new ArrayMap(0);
        if (index != null) {
            params.put("index", index.intValue());
        }
        if (source != 0) {
            // Ordinals 0, 1 and 2 map to "themes", "editor" and "deeplink"; any other throws
            // NoWhenBranchMatchedException.
            int ordinal = IntHashing.ordinal(source);
            String sourceName;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    sourceName = "deeplink";
                } else {
                    sourceName = "editor";
                }
            } else {
                sourceName = "themes";
            }
            params.put("source", sourceName);
        }
        if (generationId != null) {
            params.put("generation_id", generationId);
        }
        Object value = !params.isEmpty() ? ArrayMapKt.arrayMapOf(new Pair(event, params)) : payload;
        ArrayMap eventMap = ArrayMapKt.arrayMapOf(new Pair("themes_editor_ai_create", value));
        instance.analytics.reportEventMap("settings_themes", eventMap);
    }

    public void logClipboard(Object obj) {
        Map singletonMap = Collections.singletonMap("table", obj);
        this.analytics.reportEventMap("clipboard", singletonMap);
    }

    /**
     * Reports {table: {remove: {type: "text", category, from}}}, with category and from coming
     * from FloatHashing for i and i2. Locale.ROOT keeps the lower-casing independent of the device
     * language.
     */
    public void logRemove(int i, int i2) {
        logClipboard(Collections.singletonMap("remove", kotlin.collections.MapsKt.mapOf(new Pair("type", "TEXT".toLowerCase(Locale.ROOT)), new Pair("category", FloatHashing.categoryName(i).toLowerCase(Locale.ROOT)), new Pair("from", FloatHashing.sourceName(i2).toLowerCase(Locale.ROOT)))));
    }
}
