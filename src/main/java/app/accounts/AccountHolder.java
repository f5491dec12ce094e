package app.accounts;

import kotlin.Lazy;

/**
 * The account services that the locator hands out under one slot; the sync manager is built
 * lazily on first read (ServiceLocator.getLocationProvider).
 */
public final class AccountHolder {
    public final Lazy syncManager;

    public AccountHolder(Lazy syncManager) {
        this.syncManager = syncManager;
    }
}
