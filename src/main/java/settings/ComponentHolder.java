package settings;

import app.continuation.AutoLoginContinuation;

import app.link.HelpLink;

import androidx.activity.result.ActivityResultLauncher;

public final class ComponentHolder {
    
    public final ActivityResultLauncher activityResult;
    
    public final AutoLoginContinuation settingsStore;
    
    public final HelpLink helpLink;
    
    public final AutoLoginContinuation prefs;

    /** What leaves the help screen (its top bar's back arrow); null: back does nothing. */
    public kotlin.jvm.functions.Function0 onBack;
    
    /**
     * Parameters map crosswise: prefs takes the first ImeController, settingsStore the third, and
     * activityResult the launcher.
     */
    public ComponentHolder(final AutoLoginContinuation imePreferences, final HelpLink analyticsLogger, final AutoLoginContinuation imePreferences2, final ActivityResultLauncher permissionLauncher) {
        this.prefs = imePreferences;
        this.helpLink = analyticsLogger;
        this.settingsStore = imePreferences2;
        this.activityResult = permissionLauncher;
    }

    /** Leaves the help screen: runs onBack (the screen's navigation sets it). */
    public void back() {
        if (this.onBack != null) {
            this.onBack.invoke();
        }
    }
}
