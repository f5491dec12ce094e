/*
 * Supplies the fallback for the two system-padding preferences in KeyboardSettingsHolder. It
 * computes the value from the holder's split-mode flag and the tabletLayoutEnabled setting each
 * time it is invoked.
 */
package app.prefs;

import app.function.Callback;
import app.settings2.FeatureFlags;

public final class SystemPaddingsEnabledSupplier implements Callback {

    public final int index;
    public final KeyboardSettingsHolder owner;

    public SystemPaddingsEnabledSupplier(KeyboardSettingsHolder holder, int index) {
        this.index = index;
        this.owner = holder;
    }

    // Paddings default to enabled, except in split mode while the flag is on
    @Override
    public final Object invoke() {
        // Both branches compute the same value. For example, split mode on with the flag on gives
        // false, and split mode off gives true whatever the flag.
        switch (this.index) {
            case 0:
                return this.owner.isSplitMode
                        ? !((Boolean) owner
                        .settingsReader.getBooleanSetting(FeatureFlags.tabletLayoutEnabled).value()) : true;
            default:
                return this.owner.isSplitMode
                        ? !((Boolean) owner
                        .settingsReader.getBooleanSetting(FeatureFlags.tabletLayoutEnabled).value()) : true;
        }
    }
}
