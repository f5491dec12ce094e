package app.keyboard.sizing;

import android.app.Application;
import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.keyboard4.ProviderHolder;
import app.orientation.OrientationHelper;

/**
 * One keyboard height migration of the settings store (SettingsStorage.migrationsLazy, built by
 * app.prefs.ProviderFactory): kind 1 the landscape multiplier, kind 0 the portrait one. On a large
 * screen a stored multiplier is recomputed from the sizer's size, as width over height (the form
 * SetLandscapeHeightMultiplier writes); a missing one stays missing.
 */
public final class KeyboardHeightMigration {
    /** The size percent that the sizer measures a migrated height at (the middle of its range). */
    private static final int DEFAULT_SIZE_PERCENT = 50;

    public final Application app;
    public final OrientationHelper orientation;
    public final LayoutSizer sizer;
    public final ProviderHolder storage;
    public final int kind;

    public KeyboardHeightMigration(Application app, OrientationHelper orientation, LayoutSizer sizer, ProviderHolder storage, int kind) {
        this.app = app;
        this.orientation = orientation;
        this.sizer = sizer;
        this.storage = storage;
        this.kind = kind;
    }

    private Preferences.Key<Float> key() {
        return new Preferences.Key<>(kind == 1 ? "keyboard_height_multiplier_landscape" : "keyboard_height_multiplier_portrait");
    }

    /** Runs only on an upgrade (a known previous version), on a large screen, with the multiplier stored. */
    public boolean shouldMigrateHeight(MutablePreferences preferences, int previousVersion) {
        return previousVersion > 0 && orientation.isLargeScreen(app) && preferences.contains(key());
    }

    public void migrateKeyboardHeight(Context context, MutablePreferences preferences) {
        ItemSize size = kind == 1 ? sizer.computeSmallSize(context, DEFAULT_SIZE_PERCENT) : sizer.computeLargeSize(context, DEFAULT_SIZE_PERCENT);
        preferences.set(key(), (float) size.width / size.height);
    }
}
