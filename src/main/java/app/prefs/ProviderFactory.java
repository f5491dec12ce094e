/*
 * Acts as a factory callback: invoke switches on kind and casts target and argument to the types
 * that kind expects. It returns a computed setting, a newly built component, or Unit after an
 * action. Kinds 0 to 8 have cases. Any other value, including the 9 passed by the Application
 * constructor, runs the default branch that builds keyboard height migrations. The only state is
 * the three final fields, so nothing built is cached between calls.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.inputmethodservice.InputMethodService;

import account.flow.AccountRef;
import account.flow.AccountSnapshot;
import account.flow.EmptyRef;
import account.flow.IdleRef;
import account.NoneRef;
import account.flow.UidRef;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.collections.CollectionsKt;
import passport.auth.AuthAction;
import passport.auth.AuthFailure;
import app.banner.BannerComponents;
import app.banner.BannerLogger;
import core.CornerTypeException;
import kotlin.Pair;
import kotlin.Unit;
import collection.BundleFactory;
import collection.EventParams;
import condition.Condition;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.dispatch2.ActionLambda;
import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.function.Callback;
import app.sync.DivHostView;
import app.sync.LazyHostView;
import app.keyboard2.ControllerCallback;
import app.keyboard2.InputViewController;
import app.metrics.EventReporter;
import androidx.navigation.NavHostController;
import app.orientation.OrientationHelper;
import paint.PaintUtils;
import panel.KeyboardPanelFactory;
import app.ime.ServiceHolder;
import app.keyboard4.ProviderHolder;
import app.keyboard4.KeyboardModule;
import app.keyboard4.SettingsStorage;
import app.keyboard.sizing.KeyboardHeightMigration;
import app.keyboard.sizing.LayoutSizer;
import app.prefs2.DeviceProtectedPreferences;
import subtype.SubtypeModelProvider;
import subtype.TabletLayoutMigrations;
import accounts.sync.AccountSyncManager;
import app.migration.SubtypeState;
import app.settings3.ThemesViewModel;

public final class ProviderFactory implements Callback {
    /**
     * Picks the branch in invoke; target and argument must have the types that branch casts to.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ProviderFactory(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 9 has no case of its own and falls to default, which reads settingsStorage as target
     * and application as argument.
     */
    public ProviderFactory(Application application, SettingsStorage settingsStorage) {
        this(9, settingsStorage, application);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KeyboardSettingsState settingsState = (KeyboardSettingsState) this.target;
                boolean numberRow;
                // Small screens always get the number row. Otherwise all three must hold: the
                // number-row flag is on, the screen is large, and the scope reports not available
                // for the application; a screen neither small nor large gets false.
                if (!settingsState.isSmallScreen) {
                    BooleanSetting booleanSetting = FeatureFlags.numberRowByDefault;
                    numberRow = ((Boolean) settingsState.flags.getBooleanSetting(booleanSetting).getSummary()).booleanValue()
                            && settingsState.isLargeScreen
                            && !settingsState.scope.isAvailable((Application) this.argument);
                } else {
                    numberRow = true;
                }
                return numberRow;
            case 1:
                LazyHostView host = (LazyHostView) this.target;
                return new DivHostView(host.application, (ProcessLifecycleOwner) this.argument, host.environment, host.scope, host.dispatcher);
            case 2:
                SubtypeModelProvider provider = (SubtypeModelProvider) this.target;
                Application application = provider.application;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((ProcessLifecycleOwner) this.argument);
                accounts.sync.SubtypeManager subtypes = (accounts.sync.SubtypeManager) provider.subtypeState.getValue();
                // Wraps the provider's provideModel method as a callable handed to the sync
                // manager.
                LambdaDispatcher reference = new LambdaDispatcher(1, provider, SubtypeModelProvider.class, "provideModel", "provideModel(Ljava/util/List;)Lru/yandex/androidkeyboard/subtype/SubtypeModelImpl;", 0, 9);
                return new AccountSyncManager(application, scope, subtypes, provider.localeSelection, reference, provider.firstConfig, provider.secondConfig, provider.configLazy);
            case 3:
                ((TabletLayoutMigrations) this.target).getClass();
                // The getClass call above only throws NullPointerException when target is null;
                // the store is built from argument as a Context under a fixed name.
                return new DeviceProtectedPreferences((Context) this.argument, "performed_tablet_layout_migrations");
            case 4:
                InputViewController controller = (InputViewController) this.target;
                KeyboardModule settingsSource = controller.settingsSource;
                // The four ControllerCallbacks on the same controller differ only in their number,
                // and the last argument wraps the controller's isRuLocale check.
                return new KeyboardPanelFactory(settingsSource, controller.featureFlags, PaintUtils.getPromoFactory(controller.context).create(), (Condition) this.argument, new ControllerCallback(controller, 5), new ControllerCallback(controller, 6), new ControllerCallback(controller, 7), new ControllerCallback(controller, 8), new ActionLambda(0, controller, InputViewController.class, "isRuLocale", "isRuLocale()Z", 0, 7));
            case 5:
                NavHostController navigator = (NavHostController) this.argument;
                com.yandex.passport.internal.ui.bouncer.loading.BrowserTimeoutRunnable browserTimeoutRunnable = new com.yandex.passport.internal.ui.bouncer.loading.BrowserTimeoutRunnable(14, navigator);
                ThemesViewModel viewModel = (ThemesViewModel) this.target;
                AccountRef account = (AccountRef) viewModel.accountRepository.accountState.getValue();
                // Maps the account's class to the label sent with the event; a null account or any
                // other subclass gives null, which ends in the CornerTypeException below.
                String accountState = account instanceof NoneRef ? "none" : account instanceof EmptyRef ? "notFound" : account instanceof AccountSnapshot ? "loggedIn" : account instanceof IdleRef ? "loggedOut" : account instanceof UidRef ? "notAuthorized" : null;
                if (accountState != null) {
                    EventParams params = BundleFactory.create(new Pair("accont_preference_clicked", accountState));
                    viewModel.themeApplier.sendEvent("settings_root", params);
                    // No account maps to NONE, a logged-in one to ACCOUNT_SETTINGS, and every
                    // other state to LOGIN.
                    AuthAction action = account instanceof NoneRef ? AuthAction.NONE : account instanceof AccountSnapshot ? AuthAction.ACCOUNT_SETTINGS : AuthAction.LOGIN;
                    MutableStateFlow selectedTheme = viewModel.selectedThemeState;
                    selectedTheme.getClass();
                    selectedTheme.setValue(action);
                    // Only a logged-in account goes further: with network it runs the runnable
                    // built on navigator, otherwise statusState gets ERROR_NO_INTERNET; other
                    // states return after the event and the state update.
                    if (account instanceof AccountSnapshot) {
                        if (viewModel.themeRepository.isNetworkAvailable()) {
                            browserTimeoutRunnable.run();
                            return Unit.INSTANCE;
                        }
                        AuthFailure failure = AuthFailure.ERROR_NO_INTERNET;
                        MutableStateFlow statusLazy = viewModel.statusState;
                        statusLazy.getClass();
                        statusLazy.setValue(failure);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                throw new CornerTypeException(false);
            case 6:
                ThemesViewModel themesViewModel = (ThemesViewModel) this.target;
                themesViewModel.getClass();
                // The back event is sent before the argument callback runs, so it goes out even if
                // that callback throws.
                EventParams backParams = BundleFactory.create(new Pair("action", "back"));
                themesViewModel.themeApplier.sendEvent("settings_root", backParams);
                ((Callback) this.argument).invoke();
                return Unit.INSTANCE;
            case 7:
                InputMethodService service = ((BannerComponents) this.argument).service;
                MutableStateFlow stateFlow = (MutableStateFlow) this.target;
                return new ServiceHolder(stateFlow, service);
            case 8:
                // Reads the banner action's value at the moment invoke runs, and the logger is
                // built with that holder.
                ServiceHolder value = (ServiceHolder) ((BannerComponents) this.argument).bannerAction.getValue();
                EventReporter reporter = (EventReporter) this.target;
                return new BannerLogger(reporter, value);
            default:
                SettingsStorage storage = (SettingsStorage) this.target;
                OrientationHelper orientation = storage.scope;
                ProviderHolder providerHolder = storage.storeFallback;
                Application hostApplication = (Application) this.argument;
                LayoutSizer layoutSizer = storage.migrations;
                // Two migrations share the application, orientation helper, sizer and provider
                // holder and differ only in the last argument, 1 then 0; orientation and store
                // read the same field.
                KeyboardHeightMigration heightMigration = new KeyboardHeightMigration(hostApplication, orientation, layoutSizer, providerHolder, 1);
                OrientationHelper store = storage.scope;
                return CollectionsKt.listOf(new KeyboardHeightMigration[]{heightMigration, new KeyboardHeightMigration(hostApplication, store, layoutSizer, providerHolder, 0)});
        }
    }
}
