/*
 * Carries the twelve dependencies of the sloth flow in untyped Object fields, filled by one of two
 * constructors with different contents. The second constructor stores the passed objects directly,
 * and SlothDependencyProvider later casts the fields back to those types by index. The first
 * constructor instead fills the same fields with wrapped constructor arguments and
 * DoubleCheck-memoized providers. Later providers there are wired from fields assigned earlier, so
 * its assignment order matters.
 */
package com.yandex.passport.sloth.dependencies;

import dagger.internal.DoubleCheck;
import app.di5.ComponentFactory;
import app.di5.ProviderFactory;
import app.di5.SlidesBuilder;
import app.di5.SlidesContainer;
import app.di5.StoriesProgressBarAppearance;

import app.di6.NetworkClientFactory;
import app.di6.PagerConstants;
import app.di6.ServiceFactory;
import app.di6.SlothComponentFactory;

import android.content.Context;

import host.ComponentHost;

import res.ResourceProvider;

import app.di.single.SwitchProvider;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.sloth.ConfigProvider;
import com.yandex.passport.internal.sloth.InteractorProvider;
import com.yandex.passport.internal.sloth.SessionProvider;
import com.yandex.passport.internal.sloth.SlothAuthorizeAction;
import com.yandex.passport.internal.sloth.SlothExtrasProvider;
import com.yandex.passport.internal.sloth.SlothRequestHandler;
import com.yandex.passport.internal.sloth.SlothTokenAction;
import com.yandex.passport.internal.sloth.TimeProvider;

public final class SlothDependencies {

    /**
     * Each field is typed Object so either constructor can store a different kind of value in it.
     * The names do not match what the second constructor stores: for example, repository holds a
     * SlothAuthorizeAction and jsBridge holds a SlothRequestHandler.
     */
    public final Object context;
    public final Object dispatchers;
    public final Object repository;
    public final Object jsBridge;
    public final Object timeProvider;
    public final Object configProvider;
    public final Object flagsProvider;
    public final Object interactorProvider;
    public final Object viewModelProvider;
    public final Object eventsProvider;
    public final Object languageProvider;
    public final Object sessionProvider;

    /**
     * Every provider field built here goes through DoubleCheck.provider, so its factory runs at
     * most once and later get calls return that same instance.
     */
    public SlothDependencies(final ComponentHost componentHost, final ResourceProvider resourceProvider, final SlidesBuilder slidesBuilder, final SlidesContainer slidesContainer, final StoriesProgressBarAppearance storiesProgressBarAppearance) {
        final Float progressDuration = 7000.0f;
        // Here context holds this object itself rather than an Android Context, and the
        // SwitchProvider below also receives this.
        this.context = this;
        final z9.d_2 slidesBuilderInstance = z9.d_2.a(slidesBuilder);
        final SwitchProvider switchProvider = new SwitchProvider(0, this);
        this.dispatchers = DoubleCheck.provider(new SlothComponentFactory(slidesBuilderInstance, switchProvider, 0));
        this.repository = z9.d_2.a(componentHost);
        // repository must already be assigned, since its value is cast to z9.d_2 and handed to
        // ProviderFactory; the same holds for configProvider before flagsProvider.
        this.jsBridge = DoubleCheck.provider(new ProviderFactory((z9.d_2) this.repository, 1));
        this.timeProvider = DoubleCheck.provider(PagerConstants.defaultCallback);
        this.configProvider = z9.d_2.a(slidesContainer);
        this.flagsProvider = DoubleCheck.provider(new ProviderFactory((z9.d_2) this.configProvider, 0));
        this.interactorProvider = DoubleCheck.provider(new NetworkClientFactory((javax.inject.Provider) this.jsBridge, (javax.inject.Provider) this.flagsProvider, 0));
        // Built from four providers assigned above, so this line must stay after all of them;
        // eventsProvider below depends on this one in turn.
        this.viewModelProvider = DoubleCheck.provider(new ServiceFactory((javax.inject.Provider) this.jsBridge, (javax.inject.Provider) this.dispatchers, (javax.inject.Provider) this.timeProvider, (javax.inject.Provider) this.interactorProvider, 0));
        final z9.d_2 resourceProviderInstance = z9.d_2.a(resourceProvider);
        this.eventsProvider = DoubleCheck.provider(new ComponentFactory((javax.inject.Provider) this.dispatchers, (javax.inject.Provider) this.jsBridge, (javax.inject.Provider) this.viewModelProvider, resourceProviderInstance, 0));
        this.languageProvider = z9.d_2.a(storiesProgressBarAppearance);
        // The boxed Float progressDuration is the only value here not taken from a constructor
        // argument.
        this.sessionProvider = z9.d_2.a(progressDuration);
    }

    /**
     * Stores each argument unchanged; this is the layout that SlothDependencyProvider's casts
     * expect, and fields holding the first constructor's providers would not pass those casts.
     */
    public SlothDependencies(final Context context, final CoroutineDispatchers coroutineDispatchers, final SlothAuthorizeAction slothAuthorizeAction, final SlothRequestHandler slothRequestHandler, final TimeProvider timeProvider, final ConfigProvider configProvider, final SlothFlags slothFlags, final InteractorProvider interactorProvider, final UiLanguageProvider uiLanguageProvider, final SlothExtrasProvider slothExtrasProvider, final SlothTokenAction slothTokenAction, final SessionProvider sessionProvider) {
        this.context = context;
        this.dispatchers = coroutineDispatchers;
        this.repository = slothAuthorizeAction;
        this.jsBridge = slothRequestHandler;
        this.timeProvider = timeProvider;
        this.configProvider = configProvider;
        this.flagsProvider = slothFlags;
        this.interactorProvider = interactorProvider;
        this.viewModelProvider = uiLanguageProvider;
        this.eventsProvider = slothExtrasProvider;
        this.languageProvider = slothTokenAction;
        this.sessionProvider = sessionProvider;
    }
}
