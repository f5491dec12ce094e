package terms;

import app.prefs.OemSettings;
import app.prefs.TrackingSettings;
import flags.FlagStore;
import service.KeyboardContext;

/**
 * What decides whether the terms and conditions must be shown over the keyboard (the controller's
 * terms condition reads them): the service's context (lock screen, system-app flag), the OEM
 * settings (launcher icon, show-terms switch), the feature flags (terms in wizard) and the
 * tracking settings (terms accepted).
 */
public final class TermsChecker {
    public final KeyboardContext context;
    public final OemSettings oemSettings;
    public final FlagStore flags;
    public final TrackingSettings trackingSettings;

    public TermsChecker(KeyboardContext context, OemSettings oemSettings, FlagStore flags, TrackingSettings trackingSettings) {
        this.context = context;
        this.oemSettings = oemSettings;
        this.flags = flags;
        this.trackingSettings = trackingSettings;
    }
}
