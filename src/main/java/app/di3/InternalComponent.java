package app.di3;

import app.jallezo.SessionIdProvider;
import core.ConfigLazy;
import ru.yandex.androidkeyboard.YandexKeyboardApplication;

/**
 * The Application's own components that the app-wide containers are built with
 * (YandexKeyboardApplication.getInternalComponent()): the session id provider over the app's event
 * reporter, and the screen state (the locator's page store: the tracking settings the first-launch
 * report reads). Each is built on first use.
 */
public final class InternalComponent {
    public final YandexKeyboardApplication application;
    public final ConfigLazy sessionIdProviderLazy;
    public final ConfigLazy screenStateLazy;
    /**
     * The recognizers' config (ComponentFactory kind 1 hands it to DictionaryComponents): the dictionary component
     * resolver over the locator's reporter, dictionary updater, store provider and personalization condition.
     */
    public final ConfigLazy configHolderLazy;
    /** The app's speech session (DictionaryComponents' audio session). */
    public final audio.AudioSession environment;

    public InternalComponent(YandexKeyboardApplication application) {
        this.application = application;
        this.sessionIdProviderLazy = new ConfigLazy(() -> new SessionIdProvider(registry.AppRegistry.analytics.reporter));
        this.screenStateLazy = new ConfigLazy(() -> paint.PaintUtils.getComponent(application).pageStore.getValue());
        this.configHolderLazy = new ConfigLazy(() -> {
            ServiceLocator locator = paint.PaintUtils.getComponent(application);
            return new app.jallezo.ConfigHolder(new app.dictionary2.LanguageComponentResolver(application, locator.getScheduler(),
                    locator.getPreferences(), locator.getImageLoader(), (condition.BooleanCondition) locator.personalizationCondition.getValue()));
        });
        this.environment = new audio.SpeechSdkSession(application);
    }

    /**
     * The app's language (the first locale of its resources): what ServiceSupplier kind 0 hands the ServiceLocator as
     * its language supplier, under the name that caller reads it by.
     */
    public java.util.Locale getPaint() {
        return application.getResources().getConfiguration().getLocales().get(0);
    }
}
