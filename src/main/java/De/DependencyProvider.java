package De;

import com.android.inputmethod.latin.settings.SettingsActivity;

import androidx.lifecycle.f0_2;

import ui.keyed.Components;

import kotlin.jvm.functions.Function0;

import app.language.LanguagesPresenter;

import prefs.PreferenceStore;

import styles.StyleResolver;

import toolbar.ToolbarNavigator;

/**
 * Supplies dependencies of the settings screen; {@code kind} selects which one.
 */
public final class DependencyProvider implements Function0 {
    /**
     * Kind 0 builds a layout controller, 1 to 6 return the screen's factory, 7 returns the
     * preference store, and any other value builds a toolbar navigator.
     */
    public final int kind;
    public final SettingsActivity screen;

    public DependencyProvider(SettingsActivity storiesContent, int n) {
        this.kind = n;
        this.screen = storiesContent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    SettingsActivity activity = this.screen;
                    // Each call builds a new controller, so any caching is up to the caller.
                    return new LanguagesPresenter(activity.themeRepository, activity.themeCache, activity.layoutWordStore, activity.languageRepository, activity.metricsReporter, activity.workQueue, activity.syncSettings, activity.appConfig, f0_2.i(activity));
                }
            case 1:
                // Kinds 1 to 6 all return the same factory instance, so their callers share one
                // factory.
                return this.screen.viewModelFactory;
            case 2:
                return this.screen.viewModelFactory;
            case 3:
                return this.screen.viewModelFactory;
            case 4:
                return this.screen.viewModelFactory;
            case 5:
                return this.screen.viewModelFactory;
            case 6:
                return this.screen.viewModelFactory;
            case 7:
                return (PreferenceStore) Components.featureComponent(this.screen).preferenceStore.getValue();
            default:
                {
                    SettingsActivity activity = this.screen;
                    // The navigator uses this activity's back dispatcher, so it is tied to this
                    // activity instance.
                    return new ToolbarNavigator(activity.primaryRouter,
                            new StyleResolver(activity.getApplicationContext(), activity.resourceProvider),
                            activity.secondaryRouter, activity.getOnBackPressedDispatcher());
                }
        }
    }
}
