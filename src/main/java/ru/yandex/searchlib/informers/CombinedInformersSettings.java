/*
 * Combines several informer settings so that a check passes when any member passes. Members are
 * kept in a copy-on-write set, which drops duplicates and lets checks iterate while the set is
 * changed.
 */
package ru.yandex.searchlib.informers;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class CombinedInformersSettings implements InformersSettings {

    final Set<InformersSettings> settings;

    /**
     * Starts with an empty set, so both checks return false until members are added.
     */
    @SuppressWarnings("UnusedDeclaration")
    CombinedInformersSettings() {
        settings = new CopyOnWriteArraySet<>();
    }

    public CombinedInformersSettings(final Collection<? extends InformersSettings> settings) {
        this.settings = new CopyOnWriteArraySet<>(settings);
    }

    @Override
    public boolean isEnabled() {
        // Short-circuits on the first enabled member; an empty set yields false.
        for (final InformersSettings informersSettings : settings) {
            if (informersSettings.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isInformerEnabled(final String informerId) {
        for (final InformersSettings informersSettings : settings) {
            if (informersSettings.isInformerEnabled(informerId)) {
                return true;
            }
        }
        return false;
    }
}
