/*
 * Passes a new value from a settings control to the settings holder or view model it belongs to.
 * ViewActionBinding is a bound function reference. Its receiver is the object it was bound to, and
 * caseIndex picks one of thirty branches in invoke. Most branches cast the incoming value to
 * Boolean, String or Number and reach one holder through the receiver. They then hand a new task
 * object to CoroutineLauncher.launch with that holder's scope and context, so invoke returns
 * without waiting for the task. A few branches act at once instead: they set the query string, set
 * an int through setValue, or play a key-press sound.
 */
package app.compose

import android.media.AudioManager
import androidx.lifecycle.viewModelScope
import app.composable.FlagSetTaskA
import app.composable.FlagSetTaskB
import app.composable.FlagSetTaskC
import app.composable.FlagSetTaskD
import app.composable.FloatScaleTask
import app.composable.IntScaleTask
import app.composable.KeyboardSettingsViewModel
import app.flags.ItemsViewModel
import app.function.Function1
import app.prefs.ContentCacheEntry
import app.prefs.DefaultValues
import app.prefs.FlowCollectTask
import app.prefs.FlowDrainTask
import app.prefs.IntCountTask
import app.prefs.KeyboardFragment
import app.prefs.LongFlowCollector
import app.prefs.RequestDispatchCollector
import app.prefs.SetDataSourceFlag
import app.prefs.SetDataSourceString
import app.prefs.SetDataSourceFlagB
import app.prefs.SetDataSourceFlagC
import app.prefs.SetDataSourceFlagD
import app.prefs.SetDataSourceFlagE
import app.prefs.SetDataSourceFlagF
import app.prefs.SetDataSourceInt
import app.prefs.SetDataSourceLong
import app.prefs.SetPrimaryConfigString
import app.prefs.SetSecondaryConfigString
import app.prefs.SetTrackingBoolean
import app.prefs.SetSecondaryConfigStringB
import coroutines2.CoroutineLauncher
import app.compose.DictionaryViewModel as GetAllAccountsContinuation
import app.prefs.dispatcher
import app.prefs.prefs
import app.prefs.scope
import text.parseIntOrNull
import text.parseLongOrNull
import app.settings3.set

/**
 * Bound one-argument setter reference; [caseIndex] selects which setter runs.
 * The last argument of [CoroutineLauncher.launch] is the default-argument mask.
 */
class ViewActionBinding(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
),
    Function1 {
    /**
     * Every branch ends with Unit, so the caller learns nothing about whether launched work
     * succeeded. Each branch casts p1 to the type its control produces: Boolean for toggles,
     * String for text fields, Number for sliders. It also casts receiver to the type the case
     * expects: the DictionaryViewModel alias for 0 to 20, ItemsViewModel for 21, and
     * KeyboardSettingsViewModel from 22 on. A mismatch on either cast throws ClassCastException
     * before anything is launched.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val boolean = p1 as Boolean;
                val gap = (receiver as GetAllAccountsContinuation).dependencies.settingsState;
                // Mask 2 marks only the start argument as defaulted, while case 18 uses 3 to
                // default both, so the holder's dispatcher is used as the coroutine context. Cases
                // 0, 1, 7 to 11, 13 to 20 all go through settingsState with prefs as scope.
                CoroutineLauncher.launch(
                    gap.prefs,
                    gap.dispatcher,
                    SetDataSourceFlag(gap, boolean, null),
                    2
                )
            }
            1 -> {
                val string = p1 as String;
                val gap = (receiver as GetAllAccountsContinuation).dependencies.settingsState;
                CoroutineLauncher.launch(
                    gap.prefs,
                    gap.dispatcher,
                    app.prefs.SetDataSourceString(gap, string, null),
                    2
                )
            }
            2 -> {
                val string = p1 as String;
                // This case goes to syncController and uses its scope, not a prefs scope, for the
                // launch.
                val defaultValues = (receiver as GetAllAccountsContinuation).dependencies.syncController;
                CoroutineLauncher.launch(
                    defaultValues.scope,
                    defaultValues.dispatcher,
                    DefaultValues(defaultValues, string, null),
                    2
                )
            }
            3 -> {
                val string = p1 as String;
                // Uses primaryConfig, the only branch that writes to that holder.
                val config = (receiver as GetAllAccountsContinuation).dependencies.primaryConfig;
                CoroutineLauncher.launch(
                    config.scope,
                    config.dispatcher,
                    SetPrimaryConfigString(config, string, null),
                    2
                )
            }
            4 -> {
                val string = p1 as String;
                // The local named long holds secondaryConfig. Cases 4 and 5 both write the same
                // holder, only through different task types.
                val long = (receiver as GetAllAccountsContinuation).dependencies.secondaryConfig;
                CoroutineLauncher.launch(
                    long.scope,
                    long.dispatcher,
                    SetSecondaryConfigString(long, string, null),
                    2
                )
            }
            5 -> {
                val string = p1 as String;
                val config = (receiver as GetAllAccountsContinuation).dependencies.secondaryConfig;
                CoroutineLauncher.launch(
                    config.scope,
                    config.dispatcher,
                    app.prefs.SetSecondaryConfigStringB(config, string, null),
                    2
                )
            }
            6 -> {
                val boolean = p1 as Boolean;
                // trackingSettings is reached only from this case.
                val tracking = (receiver as GetAllAccountsContinuation).dependencies.trackingSettings;
                CoroutineLauncher.launch(
                    tracking.scope,
                    tracking.dispatcher,
                    SetTrackingBoolean(tracking, boolean, null),
                    2
                )
            }
            7 -> {
                val boolean = p1 as Boolean;
                val gap = (receiver as GetAllAccountsContinuation).dependencies.settingsState;
                CoroutineLauncher.launch(
                    gap.prefs,
                    gap.dispatcher,
                    SetDataSourceFlagB(gap, boolean, null),
                    2
                )
            }
            8 -> {
                val boolean = p1 as Boolean;
                val gap = (receiver as GetAllAccountsContinuation).dependencies.settingsState;
                CoroutineLauncher.launch(
                    gap.prefs,
                    gap.dispatcher,
                    SetDataSourceFlagC(gap, boolean, null),
                    2
                )
            }
            9 -> {
                val boolean = p1 as Boolean;
                val gap = (receiver as GetAllAccountsContinuation).dependencies.settingsState;
                // Unlike the other tasks in this method, FlowDrainTask is built with just the
                // holder and the value, with no trailing null.
                CoroutineLauncher.launch(
                    gap.prefs,
                    gap.dispatcher,
                    FlowDrainTask(gap, boolean),
                    2
                )
            }
            10 -> {
                val boolean = p1 as Boolean;
                val gap = (receiver as GetAllAccountsContinuation).dependencies.settingsState;
                CoroutineLauncher.launch(
                    gap.prefs,
                    gap.dispatcher,
                    SetDataSourceFlagD(gap, boolean, null),
                    2
                )
            }
            11 -> {
                val boolean = p1 as Boolean;
                val getAllAccountsContinuation = (receiver as GetAllAccountsContinuation);
                val gap = getAllAccountsContinuation.dependencies.settingsState;
                // The launch and the configProvider toggle below are not ordered against each
                // other. The toggle runs as soon as launch returns, whether or not the task has
                // run.
                CoroutineLauncher.launch(
                    gap.prefs,
                    gap.dispatcher,
                    FlowCollectTask(gap, boolean, null),
                    2
                )
                val GqlQueryType = getAllAccountsContinuation.configProvider;
                // The mapping is inverted: false enables configProvider, and true disables it.
                if (boolean == false) {
                    GqlQueryType.enable()
                } else {
                    GqlQueryType.disable()
                }
            }
            12 -> {
                val boolean = p1 as Boolean;
                // keyboardSettings supplies its own prefsState as the scope, unlike settingsState,
                // which uses prefs.
                val defaultValues = (receiver as GetAllAccountsContinuation).dependencies.keyboardSettings;
                CoroutineLauncher.launch(
                    defaultValues.prefsState,
                    defaultValues.dispatcher,
                    ContentCacheEntry(defaultValues, boolean, null),
                    2
                )
            }
            13 -> {
                val boolean = p1 as Boolean;
                val gap = (receiver as GetAllAccountsContinuation).dependencies.settingsState;
                CoroutineLauncher.launch(
                    gap.prefs,
                    gap.dispatcher,
                    SetDataSourceFlagE(gap, boolean, null),
                    2
                )
            }
            14 -> {
                val boolean = p1 as Boolean;
                val gap = (receiver as GetAllAccountsContinuation).dependencies.settingsState;
                CoroutineLauncher.launch(
                    gap.prefs,
                    gap.dispatcher,
                    KeyboardFragment(gap, boolean, null),
                    2
                )
            }
            15 -> {
                val string = p1 as String;
                val getAllAccountsContinuation = (receiver as GetAllAccountsContinuation);
                // Whenever parseIntOrNull yields null, 0 is sent instead. A rejected entry
                // therefore writes 0 rather than leaving the setting unchanged, while an entry
                // such as "12" writes 12.
                val intValue = parseIntOrNull(string) ?: 0;
                val gap = getAllAccountsContinuation.dependencies.settingsState;
                CoroutineLauncher.launch(
                    gap.prefs,
                    gap.dispatcher,
                    app.prefs.SetDataSourceInt(gap, intValue, null),
                    2
                )
            }
            16 -> {
                val string = p1 as String;
                val getAllAccountsContinuation = (receiver as GetAllAccountsContinuation);
                // Same fallback as case 15: a null parse becomes 0. The value goes to IntCountTask
                // instead of SetDataSourceInt.
                val intValue = parseIntOrNull(string) ?: 0;
                val gap = getAllAccountsContinuation.dependencies.settingsState;
                CoroutineLauncher.launch(
                    gap.prefs,
                    gap.dispatcher,
                    IntCountTask(gap, intValue, null),
                    2
                )
            }
            17 -> {
                val boolean = p1 as Boolean;
                val gap = (receiver as GetAllAccountsContinuation).dependencies.settingsState;
                CoroutineLauncher.launch(
                    gap.prefs,
                    gap.dispatcher,
                    SetDataSourceFlagF(gap, boolean, null),
                    2
                )
            }
            18 -> {
                val boolean = p1 as Boolean;
                // Only this case launches without the holder's dispatcher, so the scope alone
                // decides where RequestDispatchCollector runs.
                val gap = (receiver as GetAllAccountsContinuation).dependencies.settingsState;
                // No explicit context here: both context and start use their defaults.
                CoroutineLauncher.launch(
                    gap.prefs,
                    null,
                    RequestDispatchCollector(gap, boolean, null),
                    3
                )
            }
            19 -> {
                val string = p1 as String;
                val getAllAccountsContinuation = (receiver as GetAllAccountsContinuation);
                // Long counterpart of case 15: a null from parseLongOrNull becomes 0L, so the
                // stored long is reset to zero.
                val longValue = parseLongOrNull(string) ?: 0L;
                val gap = getAllAccountsContinuation.dependencies.settingsState;
                CoroutineLauncher.launch(
                    gap.prefs,
                    gap.dispatcher,
                    app.prefs.SetDataSourceLong(gap, longValue, null),
                    2
                )
            }
            20 -> {
                val string = p1 as String;
                val getAllAccountsContinuation = (receiver as GetAllAccountsContinuation);
                // Same 0L fallback as case 19, but the value goes to LongFlowCollector.
                val longValue = parseLongOrNull(string) ?: 0L;
                val gap = getAllAccountsContinuation.dependencies.settingsState;
                CoroutineLauncher.launch(
                    gap.prefs,
                    gap.dispatcher,
                    LongFlowCollector(gap, longValue, null),
                    2
                )
            }
            21 -> {
                val string = p1 as String;
                // No coroutine here. The new string replaces the query held in queryState at once,
                // on the calling thread.
                val searchState = (receiver as ItemsViewModel).queryState;
                searchState.set(null, string)
            }
            22 -> {
                val boolean = p1 as Boolean;
                val preferencesViewModel = (receiver as KeyboardSettingsViewModel);
                CoroutineLauncher.launch(
                    preferencesViewModel.viewModelScope,
                    preferencesViewModel.preferenceStore,
                    FlagSetTaskD(preferencesViewModel, boolean, null),
                    2
                )
            }
            23 -> {
                val boolean = p1 as Boolean;
                val preferencesViewModel = (receiver as KeyboardSettingsViewModel);
                CoroutineLauncher.launch(
                    preferencesViewModel.viewModelScope,
                    preferencesViewModel.preferenceStore,
                    FlagSetTaskC(preferencesViewModel, boolean, null),
                    2
                )
            }
            24 -> {
                // Any Number is accepted, and toInt drops the fraction, so a slider value of 3.9f
                // becomes 3 and -2.5 becomes -2.
                val int = (p1 as Number).toInt();
                val preferencesViewModel = (receiver as KeyboardSettingsViewModel);
                val DefaultIntSettingsController = preferencesViewModel.passportSettings;
                // Written directly through setValue, not by a launched task, so the new value is
                // in place when invoke returns.
                DefaultIntSettingsController.setValue(int)
            }
            25 -> {
                // Same truncation as case 24. Here the value is passed to IntScaleTask inside
                // viewModelScope, with preferenceStore as the context.
                val int = (p1 as Number).toInt();
                val preferencesViewModel = (receiver as KeyboardSettingsViewModel);
                CoroutineLauncher.launch(
                    preferencesViewModel.viewModelScope,
                    preferencesViewModel.preferenceStore,
                    IntScaleTask(preferencesViewModel, int, null),
                    2
                )
            }
            26 -> {
                val boolean = p1 as Boolean;
                val preferencesViewModel = (receiver as KeyboardSettingsViewModel);
                // Cases 22, 23, 26 and 27 differ only in which FlagSet task receives the boolean.
                CoroutineLauncher.launch(
                    preferencesViewModel.viewModelScope,
                    preferencesViewModel.preferenceStore,
                    FlagSetTaskA(preferencesViewModel, boolean, null),
                    2
                )
            }
            27 -> {
                val boolean = p1 as Boolean;
                val preferencesViewModel = (receiver as KeyboardSettingsViewModel);
                CoroutineLauncher.launch(
                    preferencesViewModel.viewModelScope,
                    preferencesViewModel.preferenceStore,
                    FlagSetTaskB(preferencesViewModel, boolean, null),
                    2
                )
            }
            28 -> {
                // Nothing is saved in this branch; the float is used only as the volume for a
                // one-off preview sound.
                val float = (p1 as Number).toFloat();
                val preferencesViewModel = (receiver as KeyboardSettingsViewModel);
                // audioManagerHolder.value is read on every call, and playSoundEffect plays the
                // standard key-press effect at that volume.
                val audioManager = preferencesViewModel.audioManagerHolder.value;
                audioManager.playSoundEffect(
                    AudioManager.FX_KEYPRESS_STANDARD,
                    float
                )
            }
            else -> {
                // Reached for caseIndex 29 and for any other index not matched above, including
                // negative ones. Any such index is treated as a float slider for FloatScaleTask.
                val float = (p1 as Number).toFloat();
                val preferencesViewModel = (receiver as KeyboardSettingsViewModel);
                CoroutineLauncher.launch(
                    preferencesViewModel.viewModelScope,
                    preferencesViewModel.preferenceStore,
                    FloatScaleTask(preferencesViewModel, float, null),
                    2
                )
            }
        }
        // Branches never return early, so every case reaches this line.
        return Unit
    }
}
