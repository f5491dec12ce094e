package settings;

import ime.text.ImeController;

import app.common.TaggedHolder;

import androidx.activity.result.ActivityResultLauncher;

public final class ComponentHolder {
    
    public final ActivityResultLauncher activityResult;
    
    public final ImeController settingsStore;
    
    public final TaggedHolder analytics;
    
    public final ImeController prefs;
    
    /**
     * Parameters map crosswise: prefs takes the first ImeController, settingsStore the third, and
     * activityResult the launcher.
     */
    public ComponentHolder(final ImeController imePreferences, final TaggedHolder analyticsLogger, final ImeController imePreferences2, final ActivityResultLauncher permissionLauncher) {
        this.prefs = imePreferences;
        this.analytics = analyticsLogger;
        this.settingsStore = imePreferences2;
        this.activityResult = permissionLauncher;
    }
}
