/*
 * Builds the object picked by a fixed id from two held dependencies whose meaning changes per id:
 * owner is a module, an argument object or a provider, and provider is a second source. Most
 * branches construct a new instance on each get(), while id 2 returns the provider's
 * ClipboardHelper itself. Ids 5 and 6 reduce a boolean to a SlothFlag of 1 or 0, and any id
 * outside 0 to 9 builds a SlothUrlProvider.
 */
package app.di6;

import android.content.Context;

import factory.DaggerProvider;
import javax.inject.Provider;
import app.di.single.ServiceProvider;
import app.di.single.SwitchProvider;
import app.di5.SlidesBuilder;
import app.di5.StoriesProgressBarAppearance;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.PassportUtils;
import com.yandex.passport.internal.clipboard.ClipboardHelper;
import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.properties.DeleteAccountProperties;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.sloth.SlothExtrasProvider;
import com.yandex.passport.internal.ui.bouncer.BouncerArgs;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverArguments;
import com.yandex.passport.internal.ui.sloth.SlothFlag;
import com.yandex.passport.internal.ui.sloth.SlothHeaders;
import com.yandex.passport.internal.ui.sloth.SlothPerformConfiguration;
import com.yandex.passport.common.account.Environment2;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothDependencies;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothProvider2;
import com.yandex.passport.sloth.CommandPerformers;
import com.yandex.passport.sloth.SlothCoroutineScope;
import com.yandex.passport.sloth.WebAmEventReporter;
import com.yandex.passport.sloth.command.performers.AutoLoginContinuation;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.dependencies.SlothDependencyProvider;
import com.yandex.passport.sloth.ui.SlothEventDispatcher;
import com.yandex.passport.sloth.ui.WebBackHandler;
import com.yandex.passport.sloth.ui.dependencies.SlothUiDependencies;
import com.yandex.passport.sloth.ui.dependencies.SlothUiDependencyProvider;
import com.yandex.passport.sloth.url.SlothUrlProvider;
import story.StoryScreen;

public final class SlothComponentFactory
        implements Provider {

    /**
     * Cast per branch: read through its value field where it is a DaggerProvider, called through
     * get() where it is a provider, and only touched by getClass() where it is a module or
     * argument object.
     */
    public final Object owner;
    /**
     * Passed on as is for id 0; every other branch reads it once per get().
     */
    public final Provider provider;
    public final int id;

    /**
     * Arguments come in the order owner, provider, id. SlothPagerAdapter.instantiateItem uses id
     * 1, with its repository and language providers, to make a StoryScreen.
     */
    public SlothComponentFactory(Object obj, Provider provider, int i) {
        this.id = i;
        this.owner = obj;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // The adapter receives the SwitchProvider itself, so it can ask for a fresh
                // dependency holder for each page it builds.
                return new SlothPagerAdapter(
                        (SlidesBuilder) ((DaggerProvider) this.owner).value,
                        (SwitchProvider) this.provider);
            case 1:
                return new StoryScreen(
                        (android.app.Activity) ((DaggerProvider) this.owner).value,
                        (StoriesProgressBarAppearance) ((DaggerProvider) this.provider).value);
            case 2: {
                // Returned as obtained. A null owner throws NullPointerException at the getClass()
                // call below, after the provider has already been read.
                ClipboardHelper clipboardHelper = (ClipboardHelper) ((ServiceProvider) this.provider).get();
                ((AccountsModule) this.owner).getClass();
                return clipboardHelper;
            }
            case 3: {
                // The headers come from whatever LoginProperties the provider returns; ids 3 and 4
                // differ only in the properties type.
                LoginProperties properties = (LoginProperties) this.provider.get();
                ((BouncerArgs) this.owner).getClass();
                return new SlothHeaders(properties.getHeaders());
            }
            case 4: {
                DeleteAccountProperties properties = (DeleteAccountProperties) this.provider.get();
                ((DeleteForeverArguments) this.owner).getClass();
                return new SlothHeaders(properties.getHeaders());
            }
            case 5: {
                PassportProperties properties = (PassportProperties) this.provider.get();
                ((SlothPerformConfiguration) this.owner).getClass();
                // Dark theme maps to SlothFlag(1) and light theme to SlothFlag(0).
                return properties.isDarkTheme() ? new SlothFlag(1) : new SlothFlag(0);
            }
            case 6: {
                Environment2 environment = (Environment2) ((WebCardSlothProvider2) this.provider).get();
                ((WebCardSlothDependencies) this.owner).getClass();
                // A testing environment maps to SlothFlag(1), and any other environment to
                // SlothFlag(0).
                return PassportUtils.isTesting(environment) ? new SlothFlag(1) : new SlothFlag(0);
            }
            case 7: {
                // Here the owner is itself a provider. Its dispatchers and the provider's reporter
                // are read in that order and combined into a new scope.
                com.yandex.passport.common.coroutine.CoroutineDispatchers2 dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers2) ((SlothDependencyProvider) this.owner).get();
                WebAmEventReporter reporter = (WebAmEventReporter) this.provider.get();
                return new SlothCoroutineScope(dispatchers, reporter);
            }
            case 8: {
                Context context = (Context) ((SlothDependencyProvider) this.owner).get();
                CommandPerformers performers = (CommandPerformers) this.provider.get();
                return new AutoLoginContinuation(context, performers);
            }
            case 9: {
                SlothUiDependencies uiDependencies = (SlothUiDependencies) ((SlothUiDependencyProvider) this.owner).get();
                SlothEventDispatcher dispatcher = (SlothEventDispatcher) this.provider.get();
                return new WebBackHandler(uiDependencies, dispatcher);
            }
        }
        // In the default branch, owner must be a DaggerProvider holding SlothParams and provider
        // must be a SlothDependencyProvider, or the casts throw ClassCastException.
        SlothParams params = (SlothParams) ((DaggerProvider) this.owner).value;
        SlothExtrasProvider extrasProvider = (SlothExtrasProvider) ((SlothDependencyProvider) this.provider).get();
        return new SlothUrlProvider(params, extrasProvider);
    }
}
