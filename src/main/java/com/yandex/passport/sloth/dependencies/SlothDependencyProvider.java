/*
 * Exposes one field of a shared SlothDependencies as a javax.inject.Provider, with the field
 * chosen by a fixed index. Each get call reads the owner's field anew and casts it to the type
 * that the second SlothDependencies constructor stores there, so providers with different indices
 * can share one owner. Indices 0 and 6 return the value as is; every other branch runs
 * FlowHelpers.checkNotNull on it first.
 */
package com.yandex.passport.sloth.dependencies;

import android.content.Context;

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

import checks.FlowHelpers;

public final class SlothDependencyProvider implements javax.inject.Provider {

    /**
     * Read on every get: values 0 to 10 select a specific field, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int index;
    public final SlothDependencies owner;

    public SlothDependencyProvider(final SlothDependencies owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            // Serves every index outside 0 to 10, for example 11 or -1, with the eventsProvider
            // field cast to SlothExtrasProvider.
            default: {
                final SlothExtrasProvider extrasProvider = (SlothExtrasProvider) this.owner.eventsProvider;
                FlowHelpers.checkNotNull(extrasProvider);
                return extrasProvider;
            }
            case 0: {
                // No null check is made here or for the flags at index 6, so a null context or
                // flags object is returned as null.
                return (Context) this.owner.context;
            }
            case 1: {
                // Index 1 reads the field named languageProvider, which holds a SlothTokenAction;
                // likewise index 8 reads viewModelProvider for the UiLanguageProvider, and index
                // 10 reads jsBridge for the SlothRequestHandler.
                final SlothTokenAction tokenAction = (SlothTokenAction) this.owner.languageProvider;
                FlowHelpers.checkNotNull(tokenAction);
                return tokenAction;
            }
            case 2: {
                final SlothAuthorizeAction authorizeAction = (SlothAuthorizeAction) this.owner.repository;
                FlowHelpers.checkNotNull(authorizeAction);
                return authorizeAction;
            }
            case 3: {
                final TimeProvider timeProvider = (TimeProvider) this.owner.timeProvider;
                FlowHelpers.checkNotNull(timeProvider);
                return timeProvider;
            }
            case 4: {
                final SessionProvider sessionProvider = (SessionProvider) this.owner.sessionProvider;
                FlowHelpers.checkNotNull(sessionProvider);
                return sessionProvider;
            }
            case 5: {
                final CoroutineDispatchers dispatchers = (CoroutineDispatchers) this.owner.dispatchers;
                FlowHelpers.checkNotNull(dispatchers);
                return dispatchers;
            }
            case 6: {
                return (SlothFlags) this.owner.flagsProvider;
            }
            case 7: {
                final InteractorProvider interactorProvider = (InteractorProvider) this.owner.interactorProvider;
                FlowHelpers.checkNotNull(interactorProvider);
                return interactorProvider;
            }
            case 8: {
                final UiLanguageProvider languageProvider = (UiLanguageProvider) this.owner.viewModelProvider;
                FlowHelpers.checkNotNull(languageProvider);
                return languageProvider;
            }
            case 9: {
                final ConfigProvider configProvider = (ConfigProvider) this.owner.configProvider;
                FlowHelpers.checkNotNull(configProvider);
                return configProvider;
            }
            case 10: {
                final SlothRequestHandler requestHandler = (SlothRequestHandler) this.owner.jsBridge;
                FlowHelpers.checkNotNull(requestHandler);
                return requestHandler;
            }
        }
    }
}
