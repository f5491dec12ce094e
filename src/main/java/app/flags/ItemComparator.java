/*
 * Orders two settings of one kind alphabetically by their name field, and the view model uses it
 * to sort each kind before building that kind's flag list. The sort key picks the settings type
 * that both arguments are cast to.
 */
package app.flags;

import app.settings2.BooleanSetting;
import app.settings2.FloatSetting;
import app.settings2.IntSetting;
import app.settings2.LongSetting;
import app.settings2.StringSetting;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final int sortKey;

    public ItemComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Key 0 casts to BooleanSetting, 1 to FloatSetting, 2 to IntSetting and 3 to LongSetting;
        // any other key casts to StringSetting. An argument of any other type throws
        // ClassCastException.
        switch (sortKey) {
            case 0:
                return ComparisonsKt.compareValues(((BooleanSetting) first).name, ((BooleanSetting) second).name);
            case 1:
                return ComparisonsKt.compareValues(((FloatSetting) first).name, ((FloatSetting) second).name);
            case 2:
                return ComparisonsKt.compareValues(((IntSetting) first).name, ((IntSetting) second).name);
            case 3:
                return ComparisonsKt.compareValues(((LongSetting) first).name, ((LongSetting) second).name);
            default:
                return ComparisonsKt.compareValues(((StringSetting) first).name, ((StringSetting) second).name);
        }
    }
}
