package app.locale;

/**
 * Told by accounts.sync.AccountSyncManager (where it is named SelectionListener) each time the list
 * of enabled languages (subtypes) is saved.
 */
public interface AccountListener {
    void onThemesChanged();
}
