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
 * buttons once new screens are saved (no view of the keyboard shows them: it shows nothing).
 */
public final class StoryHost {
    public static final String CONFIG_ID = "keyboard";

    public final app.stories.ScreensComponent component;
    public final StoryRepository repository;
    public final ScreensSource source;
    public final ButtonsHolder buttons = () -> { };

    public StoryHost(Application application, LifecycleOwner lifecycleOwner) {
        String url = System.getProperty("screens.server.url", "http://localhost:8080/screens");
        String version;
        try {
            version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            version = null;
        }
        screen.ScreenConfig config = new screen.ScreenConfig(CONFIG_ID, url, version, false, null);
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.plus(
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), kotlinx.coroutines.Dispatchers.getIO());
        app.stories.ScreenPreferences preferences = new app.stories.ScreenPreferences(application, config);
        app.stories.ScreenVisibility visibility = new app.stories.ScreenVisibility(preferences);
        app.callbacks.CardParser parser = new app.callbacks.CardParser(app.template.ErrorLogger.DEFAULT);
        v8.d_2 cards = new v8.d_2();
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
}
