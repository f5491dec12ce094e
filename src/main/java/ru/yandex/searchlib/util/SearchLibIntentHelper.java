/*
 * Tags intents with a boolean extra marking their origin, and copies the widget-type string extra
 * from a bundle onto an intent when the bundle has that key.
 */
package ru.yandex.searchlib.util;

import android.content.Intent;
import android.os.Bundle;

public class SearchLibIntentHelper {
    public static void markFromSearchLib(final Intent intent) {
        intent.putExtra("EXTRA_FROM_SEARCHLIB", true);
    }

    public static void copyWidgetType(final Intent intent, final Bundle extras) {
        if (extras != null && extras.containsKey("searchlib_widget_type")) {
            intent.putExtra("searchlib_widget_type",
                    extras.getString("searchlib_widget_type"));
        }
    }
}
