/*
 * Supplies objects for injection by switching on an integer fixed at construction and reading a
 * single source object. The type that source must have depends on the selector. It may be plain
 * data, a holder or another provider; get casts it, then returns a member, wraps it, or builds
 * from it. The callback constructor puts the callback behind a ConfigLazy and sets selector 11,
 * which only the default branch handles.
 */
package app.di.single;

import core.ConfigLazy;

import javax.inject.Provider;

import app.screen.BaseScreenDelegate;

import com.yandex.passport.internal.di.module.CardPayload;
import com.yandex.passport.internal.flags.experiments.ElementConfig;
import com.yandex.passport.internal.flags.experiments.IntervalPayload;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.sloth.AccountRepository;
import com.yandex.passport.internal.sloth.SlothAnalytics;
import com.yandex.passport.internal.ui.bouncer.BouncerReporterHolder;
import com.yandex.passport.internal.ui.bouncer.model.middleware.GroupAccountsMiddleware;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ProviderFactory;
import com.yandex.passport.internal.ui.challenge.ChallengeFragment;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountArguments;
import com.yandex.passport.internal.ui.challenge.logout.LogoutArguments;
import com.yandex.passport.internal.usecase.ui.GroupAccountsUseCase;
import com.yandex.passport.sloth.DependenciesHolder;
import com.yandex.passport.sloth.WebAmEventReporter;
import com.yandex.passport.sloth.dependencies.SlothDependencies;
import com.yandex.passport.sloth.dependencies.SlothDependencyProvider;
import com.yandex.passport.sloth.dependencies.SlothFlags;
import com.yandex.passport.sloth.url.CheckLinkageConfig;
import com.yandex.passport.sloth.url.HelpScreenContent;
import com.yandex.passport.sloth.url.SlothUrlProvider;

import app.function.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchProvider implements Provider {
    public final int selector;
    /**
     * Its runtime type must match the selector's branch, for example a BouncerReporterHolder for
     * selector 4; a mismatch makes get throw ClassCastException.
     */
    public final Object source;

    public SwitchProvider(int selector, Object source) {
        this.selector = selector;
        this.source = source;
    }

    /**
     * Selector 11 routes get to the default branch; any selector above 10 or below 0 passed to the
     * other constructor lands there too and needs a ConfigLazy source.
     */
    public SwitchProvider(Callback callback) {
        this.selector = 11;
        this.source = new ConfigLazy(callback);
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                SlothDependencies slothDependencies = (SlothDependencies) this.source;
                // Reads the source's context field and casts it again to SlothDependencies before
                // wrapping, so that field must itself hold a SlothDependencies.
                return new SlothDependencyHolder((SlothDependencies) slothDependencies.context);
            case 1:
                // Returns the same fixed string on every call and never reads the source.
                return "7.47.0";
            case 2:
                return new ElementConfig((IntervalPayload) ((CardPayload) this.source).get());
            case 3:
                BaseScreenDelegate baseScreenDelegate = (BaseScreenDelegate) this.source;
                ChallengeFragment challengeFragment = (ChallengeFragment) baseScreenDelegate.state;
                // Kotlin's checkNotNull throws NullPointerException while the delegate's state is
                // null, so this branch needs that state to already hold a ChallengeFragment.
                Intrinsics.checkNotNull(challengeFragment);
                return challengeFragment;
            case 4:
                return ((BouncerReporterHolder) this.source).reporter;
            case 5:
                ProviderFactory providerFactory = (ProviderFactory) this.source;
                return new GroupAccountsMiddleware((GroupAccountsUseCase) providerFactory.get());
            case 6:
                ProgressProperties progressProperties = ((SetCurrentAccountArguments) this.source).progressProperties;
                // Null progress properties in the arguments fail here with an exception instead of
                // reaching the caller; case 7 does the same for logout arguments.
                Intrinsics.checkNotNull(progressProperties);
                return progressProperties;
            case 7:
                ProgressProperties progressProperties2 = ((LogoutArguments) this.source).progressProperties;
                Intrinsics.checkNotNull(progressProperties2);
                return progressProperties2;
            case 8:
                return new DependenciesHolder((SlothFlags) ((SlothDependencyProvider) this.source).get());
            case 9:
                return new WebAmEventReporter((SlothAnalytics) ((SlothDependencyProvider) this.source).get());
            case 10:
                // Combines a linkage config read from the shared HelpScreenContent instance with
                // an account repository taken from the source provider.
                return new SlothUrlProvider((CheckLinkageConfig) HelpScreenContent.instance.get(), (AccountRepository) ((SlothDependencyProvider) this.source).get());
            default:
                // The callback given to the one-argument constructor is reached only through
                // ConfigLazy.getValue.
                return ((ConfigLazy) this.source).getValue();
        }
    }
}
