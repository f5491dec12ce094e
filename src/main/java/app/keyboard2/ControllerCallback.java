/*
 * Packs many zero-argument actions, queries and factories for InputViewController into one
 * Function0, picking the branch by the id given at construction. Some ids change controller state
 * and return Unit, such as hiding hints, refreshing the keyboard, toggling a leaf_fall theme
 * effect or clearing suggest mode. Others return a Boolean built from settings, flags, system
 * services and config; ids 13 to 16 hold the eligibility rules for the terms screen, the two
 * promos and the assistant. The rest build and return a new collaborator, such as an autocorrect
 * controller, analytics trackers, a state holder or a sticker view model. Id 27 reuses this class
 * with id 10 to feed the keyguard check into the state holder it builds.
 */
package app.keyboard2;

import kotlin.time.DurationUnit;
import app.prefs.OemSettings;
import settings.PromoState;
import app.prefs.KeyboardSettingsStore;
import settings.StartFirstPromoTask;
import settings.StartSecondPromoTask;
import app.prefs.TrackingSettings;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import app.ai2.AiFeatureTracker;
import app.ai2.AutocorrectAnalytics;
import app.ai2.AutocorrectController;
import aipanel.AiPanel;
import aipanel.AiPanelPresenter;
import assistant.DelegatingStateHolder;
import app.common.value.TextKey;
import events.EventBus;
import features.FeatureSettings;
import app.settings2.FeatureFlags;
import flags.Flag;
import flags.FlagStore;
import logging.Logger;
import report.Reporter;
import app.metrics.DictionaryErrorReporter;
import app.metrics.EventReporter;
import app.keyboard4.KeyboardModule;
import app.keyboard4.Setting;
import app.suggest.SuggestionItemMapper;
import service.ConfigProvider;
import service.KeyboardContext;
import servicespanel.ServicesPanelPresenter;
import app.keyboard2.ViewSupplier;
import sticker.ui.StickerViewModel;
import app.suggest.panel.SuggestModeHost;
import app.suggest.panel.SuggestPanelPresenter;
import terms.TermsChecker;
import app.ui4.ThemeConfig;
import app.keyboard2.StateUpdater;
import app.suggest.SuggestToggler;
import tracking.Tracker;
import paint.PaintUtils;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class ControllerCallback implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final InputViewController controller;

    public ControllerCallback(InputViewController controller, int id) {
        this.id = id;
        this.controller = controller;
    }

    /**
     * The locals are declared once ahead of the switch and shared by every branch.
     */
    @Override
    public final Object invoke() {
        // Stays null unless the promo interval list has an entry for the current index.
        Long interval = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Boolean branches start from true and clear it when a condition fails, so a branch that
        // passes every test returns true.
        boolean result = true;
        // Used only by id 16, where it stays false unless every assistant condition holds.
        boolean shouldShow = false;
        InputViewController controller = this.controller;
        switch (id) {
            case 0:
                controller.hideSwipeHints();
                controller.setEditorPanelVisible(false);
                return unit;
            case 1:
                controller.updateEditorPanel();
                controller.switchKeyboardMode(0);
                return unit;
            case 2:
                {
                    // Applies a copy of the current theme carrying the leaf_fall key and marks the
                    // suggest panel's effect active; id 3 undoes both.
                    ThemeConfig state = ThemeConfig.copy(controller.getThemeState(), null, new TextKey("leaf_fall"), 4194299);
                    controller.getThemeStore().update(state);
                    ((SuggestPanelPresenter) controller.getSuggestPanelHost()).setEffectActive(true);
                    return unit;
                }
            case 3:
                // Writes the controller's theme state back to the store, replacing the copy that
                // id 2 wrote, and clears the effect flag.
                controller.getThemeStore().update(controller.getThemeState());
                ((SuggestPanelPresenter) controller.getSuggestPanelHost()).setEffectActive(false);
                return unit;
            case 4:
                return controller.getLifecycle();
            case 5:
                return PaintUtils.getConfigRepository(controller.configProvider.context).getConfig().features.banner.enabled;
            case 6:
                return controller.getKeyboardPanel();
            case 7:
                return controller.getToolbarPanel();
            case 8:
                // True only when the resource configuration reports landscape, which Android
                // encodes as orientation 2.
                return ((Resources) controller.resourcesProvider.get()).getConfiguration().orientation != 2 ? false : result;
            case 9:
                return controller.keyboardService.getEditorInfo().packageName;
            case 10:
                // True while the keyguard service reports the device as locked; id 27 wraps this
                // same branch for its state holder.
                return ((KeyguardManager) controller.context.getSystemService("keyguard")).isKeyguardLocked();
            case 11:
                // True only when the suggest panel should show and the push setting's enabled
                // value is false; for example, shouldShowSuggestPanel true with enabled false
                // gives true, and any other mix gives false.
                return !controller.shouldShowSuggestPanel() || ((Boolean) ((Setting) ((KeyboardModule) controller.settingsSource).pushRepo.enabled.getValue()).get()).booleanValue() ? false : result;
            case 12:
                controller.refreshKeyboard();
                return unit;
            case 13:
                {
                    // Terms check: true only when the device is unlocked, the app has the system
                    // flag, the launcher-icon setting is off, either the show-terms setting or the
                    // termsInWizard flag is on, and the terms have not been accepted.
                    TermsChecker checker = controller.termsChecker;
                    Context context = (KeyboardContext) checker.context;
                    // Each failed condition breaks out of this labeled block to the shared false
                    // result below it.
                    check: {
                        if (!((KeyguardManager) context.getSystemService("keyguard")).isKeyguardLocked()) {
                            try {
                                String packageName = context.getPackageName();
                                // API 33 and later use the ApplicationInfoFlags overload and older
                                // releases the int overload, both asking for no extra data.
                                PackageManager packageManager = context.getPackageManager();
                                // FLAG_SYSTEM: only preinstalled builds qualify
                                if (((Build.VERSION.SDK_INT >= 33
                                        ? packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0))
                                        : packageManager.getApplicationInfo(context.getPackageName(), 0)).flags & 1) == 0) {
                                    break check;
                                }
                            } catch (Exception e) {
                                // A failed package lookup counts as not eligible instead of
                                // propagating.
                                break check;
                            }
                            OemSettings oemSettings = (OemSettings) checker.oemSettings;
                            // A set launcher-icon setting skips the rest of the checks and ends in
                            // false.
                            if (!(Boolean) ((Setting) oemSettings.oemLauncherIconEnabled.getValue()).get()) {
                                if (!(Boolean) ((Setting) oemSettings.oemShowTermsAndConditions.getValue()).get()) {
                                    Flag termsInWizard = FeatureFlags.termsInWizard;
                                    if (!(Boolean) ((FlagStore) checker.flags).get(termsInWizard).value()) {
                                        break check;
                                    }
                                }
                                // Reached only when show-terms or termsInWizard is on; unaccepted
                                // terms are the only way to return true.
                                if (!(Boolean) ((Setting) ((TrackingSettings) checker.trackingSettings).termsAndConditionsAccepted.getValue()).get()) {
                                    return result;
                                }
                            }
                        }
                    }
                    result = false;
                    return result;
                }
            case 14:
                {
                    // First-promo check: true only when the device is connected, the keyboard is
                    // visible, tracking consent has not been shown, a start time is already
                    // stored, the interval list has an entry for the stored index, and more than
                    // that interval has passed since the start.
                    L.q conditions = controller.firstPromoConditions;
                    int eligible = controller.connectivity.isConnected() && controller.isKeyboardVisible() ? 1 : 0;
                    boolean consentShown = (Boolean) ((Setting) ((KeyboardModule) controller.settingsSource).tracking.consentShown.getValue()).get();
                    conditions.getClass();
                    if (eligible != 0 && !consentShown) {
                        long currentTimeMillis = System.currentTimeMillis();
                        PromoState promoState = (PromoState) conditions.b;
                        long longValue = ((Number) ((Setting) promoState.firstPromoStart.getValue()).get()).longValue();
                        int started;
                        // A negative stored start means the promo has never started; the start is
                        // recorded as now in a launched task and started is set, so this call
                        // returns false and only starts the clock.
                        if (longValue < 0L) {
                            StartFirstPromoTask task = new StartFirstPromoTask(promoState, currentTimeMillis, null);
                            coroutines2.CoroutineLauncher.launch((androidx.lifecycle.LifecycleCoroutineScope) promoState.scope, (kotlin.coroutines.CoroutineContext) promoState.dispatcher, task, 2);
                            started = 1;
                        } else {
                            started = 0;
                        }
                        int intValue = ((Number) ((Setting) promoState.firstPromoIndex.getValue()).get()).intValue();
                        List list = (List) ((PromoIntervalsProvider) conditions.c).get();
                        // the interval for the current index is given in days
                        if (list.size() - 1 >= intValue) {
                            int durationField = ca.a_2.d;
                            interval = ca.a_2.c(X0.a_2.d0(((Number) list.get(intValue)).intValue(), DurationUnit.DAYS));
                        }
                        // The null test runs first, so the unboxing comparison never sees null; an
                        // elapsed time equal to the interval still counts as too early.
                        if (started != 0 || interval == null || currentTimeMillis - longValue <= interval) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 15:
                // Second-promo check, following the same rules as id 14 but gated on keyboard
                // visibility, the secondPromo flag and the enabled promo config instead of
                // connectivity and consent, and reading the second start and index settings.
                if (controller.isKeyboardVisible()) {
                    com.google.firebase.messaging.r_2 conditions = controller.secondPromoConditions;
                    conditions.getClass();
                    Flag secondPromo = FeatureFlags.secondPromo;
                    if ((Boolean) ((FlagStore) conditions.b).get(secondPromo).value() && PaintUtils.getConfigRepository(((ConfigProvider) conditions.d).context).getConfig().features.promo.enabled) {
                        long currentTimeMillis = System.currentTimeMillis();
                        PromoState promoState = (PromoState) conditions.a;
                        long longValue = ((Number) ((Setting) promoState.secondPromoStart.getValue()).get()).longValue();
                        int started;
                        if (longValue < 0L) {
                            StartSecondPromoTask task = new StartSecondPromoTask(promoState, currentTimeMillis, null);
                            coroutines2.CoroutineLauncher.launch((androidx.lifecycle.LifecycleCoroutineScope) promoState.scope, (kotlin.coroutines.CoroutineContext) promoState.dispatcher, task, 2);
                            started = 1;
                        } else {
                            started = 0;
                        }
                        int intValue = ((Number) ((Setting) promoState.secondPromoIndex.getValue()).get()).intValue();
                        List list = (List) ((PromoIntervalsProvider) conditions.c).get();
                        // As in id 14, an index past the end of the list leaves interval null and
                        // the result false.
                        if (list.size() - 1 >= intValue) {
                            int durationField = ca.a_2.d;
                            interval = ca.a_2.c(X0.a_2.d0(((Number) list.get(intValue)).intValue(), DurationUnit.DAYS));
                        }
                        if (started != 0 || interval == null || currentTimeMillis - longValue <= interval) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            case 16:
                {
                    // Assistant check: true only when the device is unlocked, the assistantHidden
                    // and assistantDisabled settings are off, isRuLocale returns true, the
                    // assistantButton or assistantPanel flag is on, and assistantEnabled is on.
                    DelegatingStateHolder value = (DelegatingStateHolder) ((kotlin.Lazy) controller.assistantState).getValue();
                    if (!(Boolean) value.isKeyguardLocked.invoke()
                            && !(Boolean) ((Setting) ((KeyboardModule) value.settings).pushRepo.assistantHidden.getValue()).get()
                            && (Boolean) value.isRuLocale.invoke() && !(Boolean) ((Setting) value.featureSettings.assistantDisabled.getValue()).get()) {
                        Flag assistantButton = FeatureFlags.assistantButton;
                        FlagStore flags = value.flags;
                        if ((Boolean) flags.get(assistantButton).value() || (Boolean) flags.get(FeatureFlags.assistantPanel).value()) {
                            shouldShow = (Boolean) flags.get(FeatureFlags.assistantEnabled).value();
                        }
                    }
                    return shouldShow;
                }
            // Ids 17 and 18 work as a pair: 17 only marks the AI panel for refresh, and 18 runs
            // refresh(true) once and clears the mark, so a repeated 18 with no 17 in between does
            // nothing.
            case 17:
                ((AiPanelPresenter) (AiPanel) controller.getAiPanelHost().panel.getValue()).pendingRefresh = true;
                return unit;
            case 18:
                {
                    AiPanelPresenter value = (AiPanelPresenter) (AiPanel) controller.getAiPanelHost().panel.getValue();
                    if (value.pendingRefresh) {
                        value.pendingRefresh = false;
                        value.refresh(true);
                    }
                    return unit;
                }
            case 19:
                {
                    ServicesPanelPresenter servicesPanel = controller.servicesPanel;
                    // False while no services panel exists.
                    return servicesPanel == null || !((ServicesPanelPresenter) servicesPanel).isPanelShown() ? false : result;
                }
            case 20:
                return !controller.isInputActive();
            case 21:
                controller.setPanelExpanded(false);
                return unit;
            case 22:
                return controller.getInputState();
            case 23:
                {
                    // Each call builds a new toggler; reading the two lazy values here creates
                    // them on first use.
                    SuggestionItemMapper value = (SuggestionItemMapper) ((kotlin.Lazy) controller.toggleConfig).getValue();
                    StateUpdater value1 = (StateUpdater) ((kotlin.Lazy) controller.stateUpdater).getValue();
                    ProviderAdapter spec = new ProviderAdapter(0, value1);
                    return new SuggestToggler(controller, value, spec);
                }
            case 24:
                {
                    app.settings2.SettingsStore flags = controller.flags;
                    androidx.lifecycle.Lifecycle lifecycle = controller.getLifecycle();
                    // Every id of InputConnectionProvider returns the same session connection, so
                    // the 10 only tells instances apart.
                    InputConnectionProvider connectionProvider = new InputConnectionProvider(controller, 10);
                    KeyboardSettingsStore pushRepo = ((KeyboardModule) controller.settingsSource).pushRepo;
                    // The three ActionLambda instances differ only by id and are passed in this
                    // order.
                    ActionLambda firstAction = new ActionLambda(controller, 5);
                    ActionLambda secondAction = new ActionLambda(controller, 6);
                    ActionLambda thirdAction = new ActionLambda(controller, 7);
                    Tracker tracker = controller.tracker;
                    return new AutocorrectController(flags, lifecycle, connectionProvider, pushRepo, firstAction, secondAction, thirdAction, tracker);
                }
            // Ids 25 and 26 build AiFeatureTracker and AutocorrectAnalytics from the same inputs:
            // the metrics, the dictionary error reporter and the component's chat controller.
            case 25:
                {
                    EventReporter metrics = controller.metrics;
                    KeyboardContext context = controller.context;
                    DictionaryErrorReporter reporter = PaintUtils.getDictionaryErrorReporter(context);
                    Reporter logger = PaintUtils.getComponent(context).getChatController();
                    return new AiFeatureTracker(metrics, reporter, logger);
                }
            case 26:
                {
                    EventReporter metrics = controller.metrics;
                    KeyboardContext context = controller.context;
                    DictionaryErrorReporter reporter = PaintUtils.getDictionaryErrorReporter(context);
                    Reporter logger = PaintUtils.getComponent(context).getChatController();
                    return new AutocorrectAnalytics(metrics, reporter, logger);
                }
            case 27:
                {
                    InputViewController target = this.controller;
                    KeyboardModule settingsSource = target.settingsSource;
                    FeatureSettings featureSettings = PaintUtils.getServices(target.context).getFeatureSettings();
                    E0.r_2 isRuLocale = new E0.r_2(0, target, InputViewController.class, "isRuLocale", "isRuLocale()Z", 0, 6);
                    // The locale and keyguard checks are passed as callables, so the holder
                    // re-evaluates both each time id 16 invokes them.
                    ControllerCallback isKeyguardLocked = new ControllerCallback(target, 10);
                    FlagStore flags = target.flags;
                    return new DelegatingStateHolder(settingsSource, flags, featureSettings, isRuLocale, isKeyguardLocked);
                }
            case 28:
                {
                    app.di3.ServiceLocator locator = PaintUtils.getComponent(controller.context);
                    return new StickerViewModel(controller.keyboardService, locator.getScheduler(), locator.getNetworkConfig(), new ViewSupplier(2, controller));
                }
            default:
                {
                    // Any id outside 0 to 28 clears suggest mode, and does so only when a suggest
                    // panel exists.
                    SuggestModeHost suggestPanel = controller.suggestPanel;
                    if (suggestPanel != null) {
                        SuggestModeHost.clearSuggestMode(suggestPanel);
                    }
                    return unit;
                }
        }
    }
}
