package ru.yandex.searchlib.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Pattern;

import ru.yandex.searchlib.compat.LocalPreferencesMigration;

/** The old bar's formatted rates carried over into the informers' numeric rates and their format. */
@RunWith(RobolectricTestRunner.class)
public class RatesMigrationTest {

    // The pattern that LocalPreferencesHelper's migration passes.
    private static final Pattern DIGITS = Pattern.compile("\\d+(\\D?)(\\d*)");

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences oldPrefs = context.getSharedPreferences("old_bar", Context.MODE_PRIVATE);
    private final SharedPreferences newPrefs = context.getSharedPreferences("informers", Context.MODE_PRIVATE);

    private void migrate(String formatted, int index) {
        oldPrefs.edit().putString(InformersDataPreferences.withIndex("yandex_bar_rates_formatted_value", index), formatted).commit();
        LocalPreferencesMigration.migrateFormattedRates(new InformersDataPreferences(newPrefs), DIGITS, oldPrefs, index);
    }

    @Test
    public void commaSeparatedRateKeepsItsSeparatorAndDigits() {
        migrate("75,40", 1);

        assertEquals(75.4f, newPrefs.getFloat(InformersDataPreferences.withIndex("yandex_bar_rates_numeric_value", 1), 0f), 0.0001f);
        assertEquals(",2", newPrefs.getString(InformersDataPreferences.withIndex("yandex_bar_rates_value_format", 1), null));
    }

    @Test
    public void wholeNumberGetsDefaultFormat() {
        migrate("64", 0);

        assertEquals(64f, newPrefs.getFloat(InformersDataPreferences.withIndex("yandex_bar_rates_numeric_value", 0), 0f), 0.0001f);
        assertEquals(".0", newPrefs.getString(InformersDataPreferences.withIndex("yandex_bar_rates_value_format", 0), null));
    }

    @Test
    public void unparsableRateStoresNothing() {
        migrate("n/a", 0);

        assertFalse(newPrefs.contains(InformersDataPreferences.withIndex("yandex_bar_rates_numeric_value", 0)));
    }
}
