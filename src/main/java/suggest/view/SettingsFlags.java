/*
 * Holds three h_2 values in a fixed order, plus mutable enabled flags for primary and secondary
 * only; both flags start false.
 */
package suggest.view;

import com.yandex.passport.internal.flags.h_2;

public final class SettingsFlags {
    public final h_2 primary;
    public boolean primaryEnabled;
    public final h_2 secondary;
    public boolean secondaryEnabled;
    public final h_2 tertiary;

    public SettingsFlags(h_2 primary, h_2 secondary, h_2 tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
