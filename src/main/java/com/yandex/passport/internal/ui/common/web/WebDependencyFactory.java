/*
 * Builds one of twenty-one kinds of object, chosen by kind, each from three other providers: web
 * layout and menu pieces, account, flag, language and profile use cases, and command and error
 * handling parts for the web flow. Each get call first pulls its three inputs in the order first,
 * second, third and casts each to the type that kind expects. It then constructs a new object, so
 * nothing is cached between calls. Which types a provider must supply therefore depends on kind,
 * and a provider of the wrong type fails with a ClassCastException on get.
 */
package com.yandex.passport.internal.ui.common.web;

import android.app.Activity;

import com.yandex.passport.data.network.CountrySuggestionRequest;
import com.yandex.passport.data.network.DisablePhonishRequest;
import com.yandex.passport.internal.account.AccountRepository;
import com.yandex.passport.internal.config.ConfigStorage;
import com.yandex.passport.internal.config.FeatureConfig;
import com.yandex.passport.internal.config.StoredValueReader;
import com.yandex.passport.internal.core.accounts.AccountsCleaner;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsStorage;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.filter.AccountFilter;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.helper.ProfileUrlHelper;
import com.yandex.passport.internal.network.NetworkClient;
import com.yandex.passport.internal.network.NetworkConfig;
import com.yandex.passport.internal.network.mappers.ResponseMapper;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.sloth.SlothSession;
import com.yandex.passport.internal.ui.PassportErrorHelper;
import com.yandex.passport.internal.ui.bouncer.sloth.SlothProgressDependencies;
import com.yandex.passport.internal.ui.sloth.SlothContext;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;
import com.yandex.passport.internal.ui.sloth.SlothMenuArgs;
import com.yandex.passport.internal.ui.sloth.menu.SlothMenuController;
import com.yandex.passport.internal.ui.sloth.menu.SlothMenuDependencies;
import com.yandex.passport.internal.ui.sloth.menu.SlothMenuFactory;
import com.yandex.passport.internal.ui.sloth.menu.SlothMenuParams;
import com.yandex.passport.internal.usecase.AuthorizeByMasterTokenUseCase;
import com.yandex.passport.internal.usecase.CheckLocationIdUseCase;
import com.yandex.passport.internal.usecase.CredentialsUseCase;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FlagCheckUseCase;
import com.yandex.passport.internal.usecase.FlagUpdateUseCase;
import com.yandex.passport.internal.usecase.AccountFilterUseCase;
import com.yandex.passport.internal.usecase.ScopeProvider;
import com.yandex.passport.internal.usecase.SuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.ui.AccountsSyncUseCase;
import com.yandex.passport.internal.usecase.ui.ChallengeUseCase;
import com.yandex.passport.internal.usecase.ui.CountrySuggestionUseCase;
import com.yandex.passport.internal.usecase.ui.LanguageUseCase;
import com.yandex.passport.internal.usecase.ui.ProfileUseCase;
import com.yandex.passport.internal.usecase.ui.ReloginRequestUseCase;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.sloth.WebAmEventReporter;
import com.yandex.passport.sloth.SlothCoroutineScope;
import com.yandex.passport.sloth.ErrorUrlParser;
import com.yandex.passport.sloth.CommandPerformers;
import com.yandex.passport.sloth.command.CommandExecutor;
import com.yandex.passport.sloth.command.CommandProcessor;
import com.yandex.passport.sloth.command.CommandRegistry;
import com.yandex.passport.sloth.ui.SlothEventDispatcher;
import com.yandex.passport.sloth.ui.SlothViewController;
import com.yandex.passport.sloth.ui.WebBackHandler;
import com.yandex.passport.sloth.ui.webview.SlothWebViewHolder;
import com.yandex.passport.sloth.ui.dependencies.SlothViewDependencies;
import com.yandex.passport.sloth.ui.string.SlothStringProvider;
import javax.inject.Provider;

public final class WebDependencyFactory implements Provider {
    /**
     * Selects what get builds: 0 to 19 each have their own case, and any other value builds a
     * SlothWebViewHolder.
     */
    public final int kind;
    /**
     * The three providers carry no type of their own. Each case decides what they must supply, and
     * the slot order does not always match the constructor's argument order.
     */
    public final Provider firstDependency;
    public final Provider secondDependency;
    public final Provider thirdDependency;

    /**
     * kind comes last and is not checked here; a bad pairing of kind and providers shows up only
     * when get runs.
     */
    public WebDependencyFactory(Provider firstDependency, Provider secondDependency, Provider thirdDependency, int kind) {
        this.kind = kind;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Kind 0 builds a ParseClidsReference, the type WebViewContainer holds, from config
            // storage, the Sloth session and network config.
            case 0:
                ConfigStorage configStorage = (ConfigStorage) firstDependency.get();
                SlothSession slothSession = (SlothSession) secondDependency.get();
                NetworkConfig networkConfig = (NetworkConfig) thirdDependency.get();
                return new ParseClidsReference(configStorage, slothSession, networkConfig);
            // The providers give passport properties, activity and progress properties, but
            // WebLayout takes activity, progress properties and passport properties, so the values
            // are reordered here.
            case 1:
                PassportProperties passportProperties = (PassportProperties) firstDependency.get();
                Activity activity = (Activity) secondDependency.get();
                ProgressProperties properties = (ProgressProperties) thirdDependency.get();
                return new WebLayout(activity, properties, passportProperties);
            // Kind 2 takes the factory, context and view dependencies in slot order.
            case 2:
                SlothDependenciesFactory slothDependenciesFactory = (SlothDependenciesFactory) firstDependency.get();
                SlothContext slothContext = (SlothContext) secondDependency.get();
                SlothViewDependencies slothViewDependencies = (SlothViewDependencies) thirdDependency.get();
                return new SlothMenuArgs(slothDependenciesFactory, slothContext, slothViewDependencies);
            // Kind 3 needs a SlothMenuParams first, which is exactly what kind 4 builds, so a kind
            // 4 factory can feed a kind 3 one.
            case 3:
                SlothMenuParams slothMenuParams = (SlothMenuParams) firstDependency.get();
                Activity activity2 = (Activity) secondDependency.get();
                SlothStringProvider stringProvider = (SlothStringProvider) thirdDependency.get();
                return new SlothMenuController(slothMenuParams, activity2, stringProvider);
            // Kind 4 bundles menu dependencies, progress dependencies and the menu factory into
            // the params object, in slot order.
            case 4:
                SlothMenuDependencies slothMenuDependencies = (SlothMenuDependencies) firstDependency.get();
                SlothProgressDependencies progressDependencies = (SlothProgressDependencies) secondDependency.get();
                SlothMenuFactory slothMenuFactory = (SlothMenuFactory) thirdDependency.get();
                return new SlothMenuParams(slothMenuDependencies, progressDependencies, slothMenuFactory);
            // Kinds 5 and 9 take the same three input types in the same order; only the built use
            // case differs.
            case 5:
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) firstDependency.get();
                FetchMasterAccountUseCase fetchMasterAccountUseCase = (FetchMasterAccountUseCase) secondDependency.get();
                AccountsStorage accountsStorage = (AccountsStorage) thirdDependency.get();
                return new AuthorizeByMasterTokenUseCase(coroutineDispatchers, fetchMasterAccountUseCase, accountsStorage);
            // Kind 6 is the only case that reads feature config and stored values, combined with
            // dispatchers.
            case 6:
                CoroutineDispatchers coroutineDispatchers2 = (CoroutineDispatchers) firstDependency.get();
                FeatureConfig featureConfig = (FeatureConfig) secondDependency.get();
                StoredValueReader storedValueReader = (StoredValueReader) thirdDependency.get();
                return new CheckLocationIdUseCase(coroutineDispatchers2, featureConfig, storedValueReader);
            // Kinds 7 and 8 need the same three types in different slots. Kind 7 reads scope,
            // reporter, repository and kind 8 reads scope, repository, reporter, yet both
            // constructors take repository, reporter, scope. Feeding kind 8's providers to kind 7
            // would fail the cast of the second provider.
            case 7:
                ScopeProvider scopeProvider = (ScopeProvider) firstDependency.get();
                EventReporter eventReporter = (EventReporter) secondDependency.get();
                FlagRepository flagRepository = (FlagRepository) thirdDependency.get();
                return new FlagCheckUseCase(flagRepository, eventReporter, scopeProvider);
            case 8:
                ScopeProvider scopeProvider2 = (ScopeProvider) firstDependency.get();
                FlagRepository flagRepository2 = (FlagRepository) secondDependency.get();
                EventReporter eventReporter2 = (EventReporter) thirdDependency.get();
                return new FlagUpdateUseCase(flagRepository2, eventReporter2, scopeProvider2);
            case 9:
                CoroutineDispatchers coroutineDispatchers3 = (CoroutineDispatchers) firstDependency.get();
                FetchMasterAccountUseCase fetchMasterAccountUseCase2 = (FetchMasterAccountUseCase) secondDependency.get();
                AccountsStorage accountsStorage2 = (AccountsStorage) thirdDependency.get();
                return new FetchAndSaveMasterAccountUseCase(coroutineDispatchers3, fetchMasterAccountUseCase2, accountsStorage2);
            // Kinds 10 to 16 all take coroutine dispatchers from the first provider, followed by
            // two collaborators passed in slot order.
            case 10:
                CoroutineDispatchers coroutineDispatchers4 = (CoroutineDispatchers) firstDependency.get();
                AccountsDataProvider accountsDataProvider = (AccountsDataProvider) secondDependency.get();
                AccountFilter accountFilter = (AccountFilter) thirdDependency.get();
                return new AccountFilterUseCase(coroutineDispatchers4, accountsDataProvider, accountFilter);
            case 11:
                CoroutineDispatchers coroutineDispatchers5 = (CoroutineDispatchers) firstDependency.get();
                CredentialsProvider credentialsProvider = (CredentialsProvider) secondDependency.get();
                AccountsCleaner accountsCleaner = (AccountsCleaner) thirdDependency.get();
                return new CredentialsUseCase(coroutineDispatchers5, credentialsProvider, accountsCleaner);
            // Kinds 12 and 13 share the response mapper type in the third slot but differ in the
            // request they wrap.
            case 12:
                CoroutineDispatchers coroutineDispatchers6 = (CoroutineDispatchers) firstDependency.get();
                CountrySuggestionRequest countrySuggestionRequest = (CountrySuggestionRequest) secondDependency.get();
                ResponseMapper responseMapper = (ResponseMapper) thirdDependency.get();
                return new CountrySuggestionUseCase(coroutineDispatchers6, countrySuggestionRequest, responseMapper);
            // Kind 13 builds a ChallengeUseCase around the DisablePhonishRequest from the second
            // slot.
            case 13:
                CoroutineDispatchers coroutineDispatchers7 = (CoroutineDispatchers) firstDependency.get();
                DisablePhonishRequest disablePhonishRequest = (DisablePhonishRequest) secondDependency.get();
                ResponseMapper responseMapper2 = (ResponseMapper) thirdDependency.get();
                return new ChallengeUseCase(coroutineDispatchers7, disablePhonishRequest, responseMapper2);
            case 14:
                CoroutineDispatchers coroutineDispatchers8 = (CoroutineDispatchers) firstDependency.get();
                AccountsUpdater accountsUpdater = (AccountsUpdater) secondDependency.get();
                AccountsDataProvider accountsDataProvider2 = (AccountsDataProvider) thirdDependency.get();
                return new AccountsSyncUseCase(coroutineDispatchers8, accountsUpdater, accountsDataProvider2);
            // Kinds 0 and 15 both read a NetworkConfig, from the third slot in each.
            case 15:
                CoroutineDispatchers coroutineDispatchers9 = (CoroutineDispatchers) firstDependency.get();
                UiLanguageProvider uiLanguageProvider = (UiLanguageProvider) secondDependency.get();
                NetworkConfig networkConfig2 = (NetworkConfig) thirdDependency.get();
                return new LanguageUseCase(coroutineDispatchers9, uiLanguageProvider, networkConfig2);
            case 16:
                CoroutineDispatchers coroutineDispatchers10 = (CoroutineDispatchers) firstDependency.get();
                NetworkClient networkClient = (NetworkClient) secondDependency.get();
                ProfileUrlHelper profileUrlHelper = (ProfileUrlHelper) thirdDependency.get();
                return new ProfileUseCase(coroutineDispatchers10, networkClient, profileUrlHelper);
            // Kind 17 is the only case with four constructor arguments and the only one that makes
            // a value itself: a new PassportErrorHelper on every call. Its dispatchers come from
            // the third provider, not the first.
            case 17:
                AccountRepository accountRepository = (AccountRepository) firstDependency.get();
                PassportErrorHelper passportErrorHelper = new PassportErrorHelper();
                SuggestedLanguageUseCase suggestedLanguageUseCase = (SuggestedLanguageUseCase) secondDependency.get();
                CoroutineDispatchers coroutineDispatchers11 = (CoroutineDispatchers) thirdDependency.get();
                return new ReloginRequestUseCase(accountRepository, passportErrorHelper, suggestedLanguageUseCase, coroutineDispatchers11);
            // Kinds 18 and 19 both need a WebAmEventReporter, from the first slot in kind 18 and
            // the third in kind 19.
            case 18:
                WebAmEventReporter webAmEventReporter = (WebAmEventReporter) firstDependency.get();
                CommandPerformers commandPerformers = (CommandPerformers) secondDependency.get();
                SlothCoroutineScope slothCoroutineScope = (SlothCoroutineScope) thirdDependency.get();
                return new ErrorUrlParser(webAmEventReporter, commandPerformers, slothCoroutineScope);
            // Kind 19 passes registry, executor and reporter in slot order to the command
            // processor.
            case 19:
                CommandRegistry commandRegistry = (CommandRegistry) firstDependency.get();
                CommandExecutor commandExecutor = (CommandExecutor) secondDependency.get();
                WebAmEventReporter webAmEventReporter2 = (WebAmEventReporter) thirdDependency.get();
                return new CommandProcessor(commandRegistry, commandExecutor, webAmEventReporter2);
            // Reached by any kind outside 0 to 19, including negatives, and builds the web view
            // holder from controller, back handler and event dispatcher.
            default:
                SlothViewController slothViewController = (SlothViewController) firstDependency.get();
                WebBackHandler webBackHandler = (WebBackHandler) secondDependency.get();
                SlothEventDispatcher slothEventDispatcher = (SlothEventDispatcher) thirdDependency.get();
                return new SlothWebViewHolder(slothViewController, webBackHandler, slothEventDispatcher);
        }
    }
}
