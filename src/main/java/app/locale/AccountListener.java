package app.locale;

/**
 * Told by accounts.sync.AccountSyncManager (where it is named SelectionListener) each time the list
 * of enabled languages (subtypes) is saved.
 */
public interface AccountListener {
    void onThemesChanged();

    /**
     * Told when the layout mode changes (orientation, tablet layout) and the subtype lists were
     * reloaded for it: for a listener that is the same change of the enabled subtypes.
     */
    default void onChanged() {
        onThemesChanged();
    }
}
