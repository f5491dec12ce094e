/*
 * Copies currency-rate values kept under older local preference keys into
 * InformersDataPreferences, one informer index per call. Both static methods build per-index keys
 * with InformersDataPreferences.withIndex and do nothing when the old key is absent; one parses a
 * formatted string, the other copies a stored float along with its format string.
 */
package ru.yandex.searchlib.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.yandex.searchlib.preferences.InformersDataPreferences;
import ru.yandex.searchlib.util.Log;

public final class LocalPreferencesMigration {
    private static final String TAG = "SearchLib:LocalPreferencesMigration";

    public final Context context;

    public LocalPreferencesMigration(final Context context) {
        this.context = context;
    }

    /**
     * Turns a formatted rate string into a float plus a separator string made of the decimal
     * character followed by a digit count.
     */
    public static void migrateFormattedRates(final InformersDataPreferences informersPreferences,
                                             final Pattern pattern,
                                             final SharedPreferences localPreferences,
                                             final int index) {
        final String key = InformersDataPreferences.withIndex("yandex_bar_rates_formatted_value", index);
        if (localPreferences.contains(key)) {
            final String rawRates = localPreferences.getString(key, null);
            if (!TextUtils.isEmpty(rawRates)) {
                String separator = null;
                final Matcher matcher = pattern.matcher(rawRates);
                // The caller's pattern must expose exactly two groups. If the groups from "63,25"
                // are "," and "25", the separator becomes ",2"; an empty first group gives ".0";
                // no match leaves it null. The digit count is capped at 10.
                if (matcher.find() && matcher.groupCount() == 2) {
                    final String prefix = matcher.group(1);
                    final String postfix = matcher.group(2);
                    if (!TextUtils.isEmpty(prefix)) {
                        separator = prefix.charAt(0) + String.valueOf(TextUtils.isEmpty(postfix)?0: Math.min(postfix.length(), 10));
                    } else {
                        separator = ".0";
                    }
                }
                try {
                    // The separator's first character, or ',' when none was found, is replaced by
                    // '.', so "63,25" parses as 63.25; an unparsable string is logged and nothing
                    // is stored.
                    final String preprocessedRates = rawRates.replace(TextUtils.isEmpty(separator) ? ',' : separator.charAt(0), '.');
                    final Float floatValue = Float.valueOf(preprocessedRates);
                    informersPreferences.setRatesValue(floatValue, separator, index);
                } catch (NumberFormatException e) {
                    Log.error(TAG, "Can't parse " + rawRates, e);
                }
            }
        }
    }

    public static void migrateNumericRates(final InformersDataPreferences informersPreferences,
                                           final SharedPreferences localPreferences,
                                           final int index) {
        final String ratesKey = InformersDataPreferences.withIndex("yandex_bar_rates_numeric_value", index);
        if (localPreferences.contains(ratesKey)) {
            // A missing or NaN float is stored as null; the separator is passed on as stored and
            // may be null.
            final float rates = localPreferences.contains(ratesKey) ?
                    localPreferences.getFloat(ratesKey, Float.NaN) : Float.NaN;
            final String separatorKey = InformersDataPreferences.withIndex("yandex_bar_rates_value_format", index);
            final String separator = localPreferences.getString(separatorKey, null);
            informersPreferences.setRatesValue(Float.isNaN(rates) ? null : rates, separator, index);
        }
    }
}
