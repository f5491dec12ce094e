package app.keyboard2;

import app.settings2.StringSetting;
import app.settings2.SettingsStore;

import java.util.ArrayList;
import java.util.List;

/**
 * A promo's intervals in days (the promo conditions take entry i as the wait after the promo's i-th
 * showing): the comma-separated list of the promo's flag, read anew on each get. Entries that are
 * not numbers are skipped.
 */
public final class PromoIntervalsProvider {
    public final SettingsStore flags;
    public final StringSetting setting;

    public PromoIntervalsProvider(SettingsStore flags, StringSetting setting) {
        this.flags = flags;
        this.setting = setting;
    }

    public List<Integer> get() {
        List<Integer> days = new ArrayList<>();
        Object value = flags.getStringSetting(setting).value();
        if (value == null) {
            return days;
        }
        for (String part : value.toString().split(",")) {
            try {
                days.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                // not a day count
            }
        }
        return days;
    }
}
