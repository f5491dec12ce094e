package settings;

import ime.text.ImeController;

import app.common.TaggedHolder;

import app.launcher.ResultLauncher;

public final class ComponentHolder {
    
    public final ResultLauncher activityResult;
    
    public final ImeController settingsStore;
    
    public final TaggedHolder analytics;
    
    public final ImeController prefs;
    
    /**
     * Parameters map crosswise: prefs takes the first ImeController, settingsStore the third, and
     * activityResult the launcher.
     */
    public ComponentHolder(final ImeController imePreferences, final TaggedHolder analyticsLogger, final ImeController imePreferences2, final ResultLauncher permissionLauncher) {
        this.prefs = imePreferences;
        this.analytics = analyticsLogger;
        this.settingsStore = imePreferences2;
        this.activityResult = permissionLauncher;
    }
}
