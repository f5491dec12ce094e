/*
 * Holds one of two unrelated groups of objects in the same nineteen Object fields, depending on
 * which constructor ran. The first builds a coroutine scope from a process lifecycle scope,
 * exposes the DataStore data as one StateFlow and derives a state flow per preference key from it.
 * The second, run for a settings activity, creates shared result flows, registers many
 * activity-result launchers whose handlers push into those flows, and builds an auto-login
 * manager. Field names pair the first use with the second, so readers must know which constructor
 * produced the object before casting a field.
 */
package app.prefs;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.content.Context;
import com.android.inputmethod.latin.settings.SettingsActivity;
import kotlinx.coroutines.internal.ContextScope;
import androidx.datastore.core.DataStore;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import app.animation.StringUtils2;
import fonts.UidResultMapper;
import androidx.datastore.preferences.core.Preferences;
import app.keyboard2.ProviderAdapter;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsState {
    /**
     * DataStore in the first form, LifecycleCoroutineScope in the second.
     */
    public final Object dataStoreOrLifecycle;
    public final Object dispatcherOrAuthHandler;
    /**
     * First form: the scope passed to every flow below; second form: the shared flow that the
     * TypedResultDispatchers with indexes 0, 2, 3 and 4 all write to.
     */
    public final Object scopeOrResultFlow;
    /**
     * First form: the Key for "show_ai_fix_promo_bar", reused for jaldaTorOrResultFlow; second
     * form: the flow given to the dispatcher with index 1.
     */
    public final Object promoKeyOrResultFlow;
    /**
     * Second form: also handed to AutoLoginManager through the loginEvents alias, so both share
     * one flow.
     */
    public final Object secretDebugOrResultFlow;
    public final Object drawHitboxOrResultFlow;
    public final Object rateBarOrResultFlow;
    public final Object jaldaTorOrResultFlow;
    public final Object jobFirstDelayOrResultFlow;
    public final Object jobPeriodicDelayOrResultFlow;
    public final Object configUrlOrResultFlow;
    /**
     * In the second form this is the only flow with replay 0, so collectors that start later
     * receive no earlier emission.
     */
    public final Object suggestLogOrEventFlow;
    public final Object tapVisualizationOrResultFlow;
    /**
     * First form: Integer state for the visualization resolution; second form: the launcher
     * registered for contract number 2.
     */
    public final Object visualizationResolutionOrLauncher;
    /**
     * Second form: the AutoLoginManager, not a flow.
     */
    public final Object visualizationCpuCountOrLoginManager;
    public final Object lifecycleLoggingOrLauncher;
    public final Object tagsColorizationOrLauncher;
    public final Object hideLauncherIconOrLauncher;
    public final Object swipeCurveDumpOrLauncher;

    /**
     * The scope must be assigned first: every later line casts and passes scopeOrResultFlow, and
     * the derived flows all read the shared StateFlow built here.
     */
    public SettingsState(DataStore dataStore, CoroutineContext coroutineContext, ProviderAdapter providerAdapter, androidx.lifecycle.ProcessLifecycleOwner scopeOwner) {
        this.dataStoreOrLifecycle = dataStore;
        this.dispatcherOrAuthHandler = coroutineContext;
        // Combines the owner's lifecycle scope with the given context.
        this.scopeOrResultFlow = CoroutineLauncher.createScope(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(scopeOwner), coroutineContext);
        this.promoKeyOrResultFlow = new Preferences.Key("show_ai_fix_promo_bar");
        // One StateFlow over the DataStore data; each preference state below is derived from it
        // instead of collecting the DataStore separately.
        StateFlow flow = FlowHelpers.toFlow(dataStore.getData(), (CoroutineScope) this.scopeOrResultFlow, coroutineContext);
        this.secretDebugOrResultFlow = FlowHelpers.preferenceState(flow, new Preferences.Key("pref_show_secret_debug"), Boolean.FALSE, (CoroutineScope) this.scopeOrResultFlow, coroutineContext);
        // StringUtils2.boolPref takes the key name and casts the scope to ContextScope, so
        // createScope must return a ContextScope or this line throws ClassCastException.
        this.drawHitboxOrResultFlow = StringUtils2.boolPref("pref_draw_hitbox", flow, Boolean.FALSE, (ContextScope) this.scopeOrResultFlow, coroutineContext);
        this.rateBarOrResultFlow = StringUtils2.boolPref("show_rate_bar", flow, Boolean.FALSE, (ContextScope) this.scopeOrResultFlow, coroutineContext);
        // Same Key instance as promoKeyOrResultFlow, so this state follows
        // "show_ai_fix_promo_bar".
        this.jaldaTorOrResultFlow = FlowHelpers.preferenceState(flow, (Preferences.Key) this.promoKeyOrResultFlow, Boolean.FALSE, (CoroutineScope) this.scopeOrResultFlow, coroutineContext);
        // The literals 10L and 43200L box to Long, so these two states carry Long values, unlike
        // the Integer literals used for the visualization keys.
        this.jobFirstDelayOrResultFlow = FlowHelpers.preferenceState(flow, new Preferences.Key("pref_debug_abt_job_first_delay"), 10L, (CoroutineScope) this.scopeOrResultFlow, coroutineContext);
        this.jobPeriodicDelayOrResultFlow = FlowHelpers.preferenceState(flow, new Preferences.Key("pref_debug_abt_job_periodic_delay"), 43200L, (CoroutineScope) this.scopeOrResultFlow, coroutineContext);
        Preferences.Key configUrlKey = new Preferences.Key("pref_config_url");
        providerAdapter.get();
        // A fixed string literal is passed with the config URL key in the position the other calls
        // use for Boolean, Long and Integer values.
        this.configUrlOrResultFlow = FlowHelpers.preferenceState(flow, configUrlKey, "https://configs.example/android/configs/v102.9/dictionaries.json", (CoroutineScope) this.scopeOrResultFlow, coroutineContext);
        this.suggestLogOrEventFlow = StringUtils2.boolPref("pref_debug_suggest_log_enabled", flow, Boolean.FALSE, (ContextScope) this.scopeOrResultFlow, coroutineContext);
        this.tapVisualizationOrResultFlow = StringUtils2.boolPref("tap_model_visualization", flow, Boolean.FALSE, (ContextScope) this.scopeOrResultFlow, coroutineContext);
        // 5 and 1 box to Integer, giving Integer-typed states.
        this.visualizationResolutionOrLauncher = FlowHelpers.preferenceState(flow, new Preferences.Key("tap_model_visualization_resolution"), 5, (CoroutineScope) this.scopeOrResultFlow, coroutineContext);
        this.visualizationCpuCountOrLoginManager = FlowHelpers.preferenceState(flow, new Preferences.Key("tap_model_number_of_cpu_for_visualization"), 1, (CoroutineScope) this.scopeOrResultFlow, coroutineContext);
        this.lifecycleLoggingOrLauncher = StringUtils2.boolPref("lifecycle_logging_enabled", flow, Boolean.FALSE, (ContextScope) this.scopeOrResultFlow, coroutineContext);
        this.tagsColorizationOrLauncher = StringUtils2.boolPref("tags_colorization", flow, Boolean.FALSE, (ContextScope) this.scopeOrResultFlow, coroutineContext);
        this.hideLauncherIconOrLauncher = StringUtils2.boolPref("hide_launcher_icon_pref", flow, Boolean.FALSE, (ContextScope) this.scopeOrResultFlow, coroutineContext);
        this.swipeCurveDumpOrLauncher = StringUtils2.boolPref("auto_dump_swipe_curve", flow, Boolean.FALSE, (ContextScope) this.scopeOrResultFlow, coroutineContext);
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, or AndroidX
     * throws IllegalStateException, so this constructor has to run while the activity is being
     * created.
     */
    public SettingsState(com.yandex.passport.internal.impl.ContractHolder contractHolder, com.yandex.passport.internal.impl.AuthResultWrapper authResultWrapper, SettingsActivity settingsActivity2, androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner, com.yandex.passport.internal.impl.AutoLoginRepository autoLoginRepository, com.yandex.passport.internal.impl.AuthInteractor authInteractor, Context context) {
        this.dataStoreOrLifecycle = lifecycleOwner;
        this.dispatcherOrAuthHandler = authInteractor;
        // Every flow here except suggestLogOrEventFlow has replay 1, no extra buffer and SUSPEND
        // overflow, so a new collector first receives the latest result.
        FlowCollector kind2Results = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        FlowCollector kind10Results = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        FlowCollector kind3Results = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        FlowCollector kind1Results = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        FlowCollector kind4Results = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.scopeOrResultFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.promoKeyOrResultFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.secretDebugOrResultFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        FlowCollector globalRouterResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        // Captured after the field is set so the same flow object reaches AutoLoginManager.
        Object loginEvents = this.secretDebugOrResultFlow;
        this.drawHitboxOrResultFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.rateBarOrResultFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.jaldaTorOrResultFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        FlowCollector pairedResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        FlowCollector kind5Results = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        FlowCollector kind5Source = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.jobFirstDelayOrResultFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.jobPeriodicDelayOrResultFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.configUrlOrResultFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.suggestLogOrEventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.tapVisualizationOrResultFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        // The router shared by most contracts; the contract numbered 12 and the two-argument
        // RouterIntentContract also receive contractHolder itself.
        com.yandex.passport.internal.impl.AuthResultWrapper router = contractHolder.handler;
        // The number given to RouterIntentContract matches the local flow the dispatcher writes to
        // (2 here, kind2Results); the last dispatcher argument is its index, 0 to 5 in
        // registration order.
        this.visualizationResolutionOrLauncher = settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.autologin.RouterIntentContract(2, router), new com.yandex.passport.internal.impl.TypedResultDispatcher((FlowCollector) this.scopeOrResultFlow, this, kind2Results, 0));
        // Receives this while construction is still running, so fields assigned after this line
        // are still null if the manager reads them before the constructor returns.
        this.visualizationCpuCountOrLoginManager = new com.yandex.passport.internal.autologin.AutoLoginManager(context, this, autoLoginRepository, authInteractor, authResultWrapper, settingsActivity2, lifecycleOwner, (FlowCollector) loginEvents, new com.yandex.passport.internal.impl.GetUserInfoContinuation(this));
        this.lifecycleLoggingOrLauncher = settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.autologin.RouterIntentContract(10, router), new com.yandex.passport.internal.impl.TypedResultDispatcher((FlowCollector) this.promoKeyOrResultFlow, this, kind10Results, 1));
        // The GlobalRouterContract result goes to globalRouterResults through an
        // ActivityResultHandler rather than a TypedResultDispatcher.
        this.tagsColorizationOrLauncher = settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.impl.GlobalRouterContract(new UidResultMapper(1, 1), router), new com.yandex.passport.internal.impl.ActivityResultHandler(globalRouterResults, this));
        settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.impl.PermissionContract(router, 0), new com.yandex.passport.internal.impl.ResultRouter(this, 0));
        settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.autologin.RouterIntentContract(7, router), new com.yandex.passport.internal.impl.ResultRouter(this, 1));
        settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.autologin.RouterIntentContract(12, contractHolder), new com.yandex.passport.internal.impl.ResultRouter(this, 2));
        settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.autologin.RouterIntentContract(4, router), new com.yandex.passport.internal.impl.TypedResultDispatcher((FlowCollector) this.scopeOrResultFlow, this, kind4Results, 2));
        this.hideLauncherIconOrLauncher = settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.autologin.RouterIntentContract(1, router), new com.yandex.passport.internal.impl.TypedResultDispatcher((FlowCollector) this.scopeOrResultFlow, this, kind1Results, 3));
        settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.autologin.RouterIntentContract(router, contractHolder), new com.yandex.passport.internal.impl.ActivityResultHandler(pairedResults, this));
        settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.autologin.RouterIntentContract(3, router), new com.yandex.passport.internal.impl.TypedResultDispatcher((FlowCollector) this.scopeOrResultFlow, this, kind3Results, 4));
        // Unlike indexes 0, 2, 3 and 4, this dispatcher writes to its own kind5Source flow instead
        // of scopeOrResultFlow.
        settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.autologin.RouterIntentContract(5, router), new com.yandex.passport.internal.impl.TypedResultDispatcher(kind5Source, this, kind5Results, 5));
        // ResultRouter handlers receive only this object and an index, 0 to 8 in registration
        // order, and no flow of their own.
        settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.autologin.RouterIntentContract(11, router), new com.yandex.passport.internal.impl.ResultRouter(this, 3));
        settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.autologin.RouterIntentContract(8, router), new com.yandex.passport.internal.impl.ResultRouter(this, 4));
        settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.autologin.RouterIntentContract(9, router), new com.yandex.passport.internal.impl.ResultRouter(this, 5));
        this.swipeCurveDumpOrLauncher = settingsActivity2.registerForActivityResult(new androidx.fragment.app.M_2(2), new com.yandex.passport.internal.impl.ResultRouter(this, 6));
        settingsActivity2.registerForActivityResult(new com.yandex.passport.internal.impl.PermissionContract(router, 1), new com.yandex.passport.internal.impl.ResultRouter(this, 7));
        settingsActivity2.registerForActivityResult(new androidx.fragment.app.M_2(9), new com.yandex.passport.internal.impl.ResultRouter(this, 8));
    }
}
