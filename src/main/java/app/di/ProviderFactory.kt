/*
 * Builds or fetches one object on demand, choosing by kind which of twenty-two recipes to run on
 * the single arg. invoke keeps no result between calls, so every call re-runs the recipe. arg must
 * be the type that kind casts it to, or the call throws. Kinds 0 to 21 each have a branch; any
 * other kind returns arg itself as SharedPreferences.
 */
package app.di

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.m0_2
import app.ai2.AutocorrectController
import autocorrect.FlowCombiner
import caching.ProviderCache
import com.yandex.passport.internal.p_2
import com.yandex.passport.internal.report.b4
import com.yandex.passport.internal.report.h4_2
import com.yandex.passport.internal.t_2
import androidx.core.content.ContextCompat as ContextServices
import coroutines2.CoroutineDispatchers
import coroutines2.CoroutineLauncher
import app.keyboard.state.ShiftCounter
import app.screen3.DialogVisibilityController
import app.dictionary2.DictionaryComponents
import app.dictionary2.DictionaryComponents as DictionaryConfigHolder
import app.dictionary2.DictionaryManager
import syroza.LazyHolder
import elements.ElementSource
import app.settings2.FeatureFlags
import flags.FlagFlowMapper
import inject.ValueSupplier as FontSpec
import app.setup2.DictionaryGroup
import app.ui.helpers.UiHelpers
import app.holder.TaggedHolder
import keyboardprefs.KeyboardPrefsSource
import keyboardprefs.PrefsFlowMapper
import app.prefs2.LazyDataHolder
import app.locale.LocaleSelection
import app.locale.LocaleEntry
import mapping.MappedProvider
import app.version2.Holder
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView
import ru.yandex.androidkeyboard.suggest.panel.SuggestModeListView
import ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView
import ru.yandex.androidkeyboard.version.history.database.KeyboardVersionHistoryDatabase_Impl
import scrolling.ScrollHolder
import app.neuro.NeuroSearchClient
import app.keyboard.state.ShiftTrackerImpl
import account.flow.ProfileRepository as PassportStartup
import app.migration.SubtypeCollector as TabletLayoutRegistry
import app.version.db.VersionDao
import androidx.core.app.h0_2
import app.metrics2.MisspellFeature
import condition.SettingCondition
import suggest.SuggestClient

class ProviderFactory(@JvmField val kind: Int, @JvmField val arg: Any?) : app.function.Callback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0    -> NetworkChangeCallback(arg as NetworkMonitor)
        1    -> NotificationManagerCompat.from(arg as Application)
        2    -> h0_2((arg as SettingCondition).source as Context)
        // Kinds 3, 7 and 20 only delegate to a factory, cache or provider held by arg, so whether
        // a new object results depends on that holder.
        3    -> (arg as DictionaryManager).componentFactory.get()
        4    -> DictionaryComponents((arg as DictionaryConfigHolder).config as FontSpec)
        // Returns only the listeners that are ShiftTrackerImpl, in their original order, or an
        // empty list if there are none.
        5    -> (arg as MisspellFeature).getListeners().filterIsInstance<ShiftTrackerImpl>()
        6    -> PrefsFlowMapper((arg as KeyboardPrefsSource).settings.source.observeOption(FeatureFlags.panelMode), 0)
        7    -> (arg as LazyDataHolder).cache.invoke()
        // Toggles the dialog: it is dismissed when the IME is visible and shown otherwise. The
        // result is whatever that call returns.
        8    -> (arg as DialogVisibilityController).let { if (it.imeVisible) it.dismiss() else it.show() }
        9    -> (arg as AutocorrectController).let { controller ->
                    val state = controller.stateFlow()
                    val store = controller.settings
                    val enabled = FlagFlowMapper(store.source.observe(FeatureFlags.autocorrectEnabled), 7)
                    // Combines three flows in this order: controller state, the autocorrectEnabled
                    // flag and the autocorrectExtended flag, each flag wrapped in FlagFlowMapper.
                    FlowCombiner(
                        arrayOf(state, enabled, FlagFlowMapper(store.source.observe(FeatureFlags.autocorrectExtended), 8)),
                        0
                    )
                }
        // A null state or metric gives 0f; a state that is not a ScrollHolder throws.
        10   -> ((arg as TaggedHolder).state as ScrollHolder?)?.metric?.offset() ?: 0f
        11   -> ((arg as TaggedHolder).first as List<LocaleSelection>).map { item ->
                    val tablet = (item.data as List<LocaleEntry>).find { e -> e.tag == "tablet" }
                    // Selections with a "tablet" entry are rebuilt without any such entries, so
                    // [phone, tablet] becomes [phone]. Other selections pass through as the same
                    // object.
                    if (tablet != null) LocaleSelection(item, (item.data as List<LocaleEntry>).filter { e -> e.tag != "tablet" }) else item
                }
        12   -> VersionDao(arg as KeyboardVersionHistoryDatabase_Impl)
        13   -> (arg as TabletLayoutRegistry).let { s ->
            buildList<Any?> {
                // Each tablet subtype found is registered through addIfFound, the Russian one
                // under two keys. Absent subtypes add nothing, so the list can be empty.
                s.source.findSubtype("ru:east_slavic_tablet")?.let {
                    s.addIfFound(this, "ru", it)
                    s.addIfFound(this, "ru:east_slavic_extra_cyrillic", it)
                }
                s.source.findSubtype("en:qwerty_tablet")?.let { s.addIfFound(this, "en", it) }
                s.source.findSubtype("unklat:qwerty_tablet")?.let { s.addIfFound(this, "unklat", it) }
            }
        }
        14   -> {
                    // The value read here is discarded; only the access to SuggestModeListView
                    // happens before the inflater is returned.
                    SuggestModeListView.DEFAULT_STATE
                    LayoutInflater.from(arg as Context)
                }
        15   -> SuggestPanelView.createDelegate(arg as SuggestPanelView)
        16   -> MainKeyboardView.createDelegate(arg as MainKeyboardView)
        17   -> NeuroSearchClient(arg as Context2)
        // Startup wiring on the repository's context. It installs a process-wide default
        // uncaught-exception handler, replacing any earlier one, stores the application context in
        // UiHelpers and launches p_2 on a background scope. It then publishes a Holder whose
        // provider is a cached mapping of a cached source into a static field, and finally builds
        // k_2, which is the value returned.
        18   -> (arg as PassportStartup).context.let { context ->
                    val reporter = h4_2.b(context)
                    val report = b4(context, reporter)
                    Thread.setDefaultUncaughtExceptionHandler(com.yandex.passport.internal.j_2(report))
                    t_2.a
                    UiHelpers.appContext = context.applicationContext
                    CoroutineLauncher.launchDefault(
                        CoroutineLauncher.createScope(CoroutineDispatchers.background),
                        null,
                        p_2(context, reporter, null),
                        3
                    )
                    val holder = Holder(22)
                    val source = ProviderCache.cached(com.yandex.passport.internal.provider.communication.f_2.a)
                    holder.provider = ProviderCache.cached(MappedProvider(source, 3))
                    com.yandex.passport.internal.provider.communication.f_2.b = holder
                    com.yandex.passport.internal.impl.k_2(context.applicationContext, reporter)
                }
        // requireNotNull turns a missing clipboard service into an IllegalArgumentException.
        19   -> requireNotNull(ContextServices.getSystemService(arg as Application, ClipboardManager::class.java))
        20   -> (arg as ElementSource).provider.get()
        21   -> (arg as LazyHolder).let { s ->
                    SuggestClient(s.provider, s.store, m0_2(16))
                }
        else -> arg as SharedPreferences
    }
}
