/*
 * Device ids come from a uuid stored in local preferences, read once and then cached per instance.
 * The wrapped provider is asked only when no stored uuid exists. Only getDeviceId is overridden
 * here.
 */
package ru.yandex.searchlib;

import ru.yandex.searchlib.auth.IdsWithUserInfoWrapper;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.util.Log;

/**
 * Prefers the uuid stored in preferences over the one from the wrapped provider.
 */
class StandaloneIdsProviderWrapper extends IdsWithUserInfoWrapper {

    private final LocalPreferencesHelper preferencesHelper;
    private final Object lock = new Object();
    private volatile String cachedUuid = null;
    /**
     * volatile lets the unlocked first check see other threads' writes. uuidLoaded is set after
     * cachedUuid, so a thread that sees it true also sees the uuid.
     */
    private volatile boolean uuidLoaded = false;

    StandaloneIdsProviderWrapper(IdsProvider idsProvider,
                                 LocalPreferencesHelper preferencesHelper) {
        super(idsProvider);
        this.preferencesHelper = preferencesHelper;
    }

    // Reads the stored uuid once, using double-checked locking.
    private String getPreferencesUuid() {
        if (!uuidLoaded) {
            synchronized (lock) {
                if (!uuidLoaded) {
                    cachedUuid = preferencesHelper.getPreferences().getUuid();
                    // Set even when the stored uuid is null, so a uuid saved later is never read
                    // by this instance.
                    uuidLoaded = true;
                }
            }
        }
        return cachedUuid;
    }

    @Override
    public String getDeviceId() {
        String value = getPreferencesUuid();
        if (value == null) {
            // The provider's value is not cached, so each call asks the wrapped provider again
            // while no uuid is stored.
            value = super.getDeviceId();
            if (value != null) {
                Log.info("[SL:StandaloneIdsProvider]", "Successfully got uuid from provider");
            } else {
                Log.info("[SL:StandaloneIdsProvider]", "Provider return null uuid");
            }
        } else {
            Log.info("[SL:StandaloneIdsProvider]", "Old Uuid from preferences is not null. Use it");
        }
        return value;
    }

}
