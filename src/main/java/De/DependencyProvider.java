package De;

import com.android.inputmethod.latin.settings.SettingsActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;

import app.language.LanguagesPresenter;

import java.util.Collections;

import kotlin.Unit;

import app.chat.ChatLinkFactory;
import app.config.ConfigHolder;
import app.continuation.AutoLoginContinuation;
import app.holder.ObjectWrapper;
import app.link.HelpLink;
import app.uri.UriDecorator;
import settings.ComponentHolder;

/**
 * Supplies dependencies of the settings screen; {@code kind} selects which one.
 */
public final class DependencyProvider implements Function0 {
    /**
     * Kind 0 builds a layout controller, 1 to 6 return the screen's factory, 7 returns the
     * settings store, and any other value builds the help screen's links (settings.ComponentHolder).
     */
    /** The help page that the help screen's first row opens. */
    private static final String HELP_URL = "https://www.vendor.example/support/keyboard/";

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
                    return new LanguagesPresenter(activity.themeRepository, activity.themeCache, activity.layoutWordStore, activity.languageRepository, activity.metricsReporter, activity.workQueue, activity.syncSettings, activity.appConfig, LifecycleOwnerKt.getLifecycleScope(activity));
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
                return this.screen.appConfig;
            default:
                {
                    SettingsActivity activity = this.screen;
                    // The help screen's links: the feedback form (a form session of the app, this device's ids, the
                    // test ids and the remote config makes its address), the help page and the support chat, each opened in the browser; back
                    // goes through this activity's back dispatcher, so it is tied to this activity.
                    ConfigHolder opener = new ConfigHolder(activity.getApplicationContext());
                    ComponentHolder links = new ComponentHolder(
                            new AutoLoginContinuation(new ObjectWrapper((Object) new app.feedback.FormSession(activity.getApplication(), new identity.DeviceIdentity(activity), new experiments.TestIdsProvider(), activity.appConfig)), opener),
                            new HelpLink(opener, HELP_URL),
                            new AutoLoginContinuation(new ChatLinkFactory(new UriDecorator(Collections.emptyMap())), opener),
                            null);
                    androidx.activity.OnBackPressedDispatcher back = activity.getOnBackPressedDispatcher();
                    links.onBack = () -> {
                        back.onBackPressed();
                        return Unit.INSTANCE;
                    };
                    return links;
                }
        }
    }
}
