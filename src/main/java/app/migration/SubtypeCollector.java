/*
 * Builds SubtypeMigration entries. addIfFound looks a string up in the SubtypeManager and, on a
 * match, appends a migration from the found subtype to the given selection. The constructor also
 * sets up a lazy value from a factory bound to this collector.
 */
package app.migration;

import accounts.sync.SubtypeManager;
import app.di.ProviderFactory;
import app.locale.LocaleSelection;

public final class SubtypeCollector {
    public final SubtypeManager source;
    public final core.ConfigLazy lazy;

    public SubtypeCollector(SubtypeManager subtypeManager) {
        this.source = subtypeManager;
        ProviderFactory factory = new ProviderFactory(13, this);
        this.lazy = new core.ConfigLazy(factory);
    }

    public final void addIfFound(java.util.List target, String str, LocaleSelection localeSelection) {
        LocaleSelection found = this.source.findSubtype(str);
        // An unknown string adds nothing, so the target list can grow by fewer entries than there
        // were calls.
        if (found == null) {
            return;
        }
        target.add(new SubtypeMigration(found, localeSelection, 3, 3));
    }
}
