package app.keyboard4;

import app.prefs.TrackingSettings;

/**
 * The user's consent to send extra statistics as the setup wizard writes it (KeyboardModule.extraStats):
 * it is the tracking settings' consent to send user data (allowSendingUserData), which set stores.
 */
public final class ExtraStatsConsent {
    private final TrackingSettings tracking;

    public ExtraStatsConsent(TrackingSettings tracking) {
        this.tracking = tracking;
    }

    /** Stores the consent; the tracking settings' flow reports it once written. */
    public void set(Boolean enabled) {
        tracking.setAllowSendingUserData(enabled);
    }
}
