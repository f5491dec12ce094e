package app.host;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import app.inapp.trigger.ButtonsHolder;
import app.stories.ScreensSource;
import app.stories.StoryRepository;

/**
 * The in-app screens' (fullscreen messages, stories, widgets) host as the container holds it (ServiceLocator.storyHost):
 * the screens' component (ScreensComponentFactory kind 0) over the screens server's config (ScreenConfig: the setting
 * screens.server.url, a system property, by default this machine; config id "keyboard"), the story repository over it
 * (StoriesComponentFactory), the source the periodic load reads (StoryLoadCoroutine) and what shows the stories'
 * buttons once new screens are saved (no view of the keyboard shows them: it shows nothing). [showOnStart] shows the
 * screen picked for the app's start (the start trigger) over an activity, as the screens' activity graph does
 * (ScreenController over the activity's window, its lifecycle scope and these parts).
 */
public final class StoryHost {
    public static final String CONFIG_ID = "keyboard";

    public final app.stories.ScreensComponent component;
    public final StoryRepository repository;
    public final ScreensSource source;
    public final ButtonsHolder buttons = () -> { };
    private final screen.ScreenEnvironment config;
    private final app.stories.ScreenPreferences preferences;
    private final v8.d_2 cards;
    private final kotlinx.coroutines.CoroutineScope scope;

    public StoryHost(Application application, LifecycleOwner lifecycleOwner) {
        String url = System.getProperty("screens.server.url", "http://localhost:8080/screens");
        String version;
        try {
            version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            version = null;
        }
        screen.ScreenEnvironment config = new screen.ScreenEnvironment(CONFIG_ID, url, version, false, null,
                screen.ScreenConfig.DEFAULT_MAX_ATTEMPTS, new app.runtime.RuntimeComponents(0));
        this.config = config;
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.plus(
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), kotlinx.coroutines.Dispatchers.getIO());
        this.scope = scope;
        app.stories.ScreenPreferences preferences = new app.stories.ScreenPreferences(application, config);
        this.preferences = preferences;
        app.stories.ScreenVisibility visibility = new app.stories.ScreenVisibility(preferences);
        app.callbacks.CardParser parser = new app.callbacks.CardParser(app.template.ErrorLogger.DEFAULT);
        v8.d_2 cards = new v8.d_2();
        this.cards = cards;
        app.stories.ScreenDependencies dependencies = new app.stories.ScreenDependencies(application, config,
                new app.stories.ElementType(application), new app.stories.ScreenNetworkHolder(application));
        this.component = (app.stories.ScreensComponent) new app.stories.ScreensComponentFactory(() -> parser,
                okhttp3.OkHttpClient::new, factory.DaggerProvider.create(scope), app.di2.DiComponent::new, () -> dependencies).get();
        this.repository = (StoryRepository) new app.stories.StoriesComponentFactory(() -> component, () -> parser, () -> cards,
                z9.d_2.a(scope), () -> visibility, () -> preferences,
                () -> new app.inject.CyclicErrorGuard(scope, preferences, cards, config, new async.CoroutineErrorHandler("stories")),
                () -> new app.callbacks.ImageComponents(parser, cards, () -> null, preferences), z9.d_2.a(new app.core.ApiConfig()),
                kotlinx.coroutines.Dispatchers::getIO, () -> new app.inject.ViewFilterState(visibility)).get();
        this.source = new ScreensSource(component);
    }

    /**
     * Once activity is resumed, shows over it the screen that the start trigger picks from the saved screens (if any):
     * ScreenController's trigger show (its dismiss(trigger, handler) runs ShowScreenCoroutine: the lookup by trigger,
     * then the show over the activity's content view).
     */
    public void showOnStart(androidx.activity.ComponentActivity activity) {
        activity.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                controllerFor(activity).dismiss(app.inapp.trigger.StartEvent.INSTANCE, null);
            }
        });
    }

    /** The screens' controller over activity, with the nine parts ControllerProvider hands it. */
    public app.inject.ScreenController controllerFor(androidx.activity.ComponentActivity activity) {
        okhttp3.OkHttpClient client = component.httpClient;
        app.inject.WindowInsetsHelper insets = new app.inject.WindowInsetsHelper(activity, new analytics.Analytics());
        app.callbacks.ImageLoader images = new app.callbacks.ImageLoader(() -> null, client, scope);
        app.di5.StoriesComponent stories = new app.di5.StoriesComponent(activity, new app.story2.StoryViewModel(activity),
                new app.story2.StoryRouter(activity), (app.di5.SlidesContainer) app.di5.StoriesDefaults.factory.get(), images,
                new dagger.internal.DelegateFactory());
        return new app.inject.ScreenController(new app.inject.ShowScreenTimer(config),
                new app.inject.CyclicErrorGuard(scope, preferences, cards, config, new async.CoroutineErrorHandler("stories")),
                repository, new app.inject.ScreenState(stories, images, insets), preferences, new app.inject.ListenerSet(),
                new app.callbacks.ImageRequestListener(client, config, scope),
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), insets);
    }
}
