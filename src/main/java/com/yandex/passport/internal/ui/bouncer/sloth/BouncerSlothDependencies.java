/*
 * Holds the dependencies handed to Sloth: a UI factory, progress dependencies, a result handler, a
 * ConfigHolder and a light or dark mode. Every field is final and assigned once in the
 * constructor, and scope is the only one computed lazily.
 */
package com.yandex.passport.internal.ui.bouncer.sloth;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.yandex.passport.internal.database.Mode;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.ui.sloth.ConfigHolder;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;
import com.yandex.passport.sloth.ui.dependencies.DarkMode;
import com.yandex.passport.sloth.ui.dependencies.LightMode;

/**
 * Зависимости для Слота.
 */
public final class BouncerSlothDependencies {

    public final Lazy scope;
    public final ConfigHolder eventHandler;
    public final BouncerSlothResultHandler resultHandler;
    public final SlothDependenciesFactory ui;
    public final SlothProgressDependencies viewModel;
    public final Mode database;

    public BouncerSlothDependencies(
            SlothDependenciesFactory ui,
            SlothProgressDependencies slothProgressDependencies,
            BouncerSlothResultHandler bouncerSlothResultHandler,
            ConfigHolder clickHandler,
            PassportProperties properties
    ) {
        this.ui = ui;
        viewModel = slothProgressDependencies;
        resultHandler = bouncerSlothResultHandler;
        eventHandler = clickHandler;
        // Chosen once, at construction: DarkMode.INSTANCE when properties.isDarkTheme() is true,
        // otherwise LightMode.INSTANCE. Because the field is final, a later theme change does not
        // reach it.
        database = properties.isDarkTheme()
                ? DarkMode.INSTANCE
                : LightMode.INSTANCE;
        // The lambda receives this instance and runs on the first scope.getValue(), not during
        // construction.
        scope = LazyKt.lazy(new com.yandex.passport.internal.report.DispatchingLambda(3, this));
    }
}
