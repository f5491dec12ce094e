package app.feedback

// Names FormSession's feedback-form parameters read the settings store by.

/** The flag's resolved setting in the settings store (what the form reports for it). */
internal fun app.settings2.SettingsStore.observe(setting: app.settings2.BooleanSetting): app.settings2.BooleanSetting2 = getBooleanSetting(setting)

/** The setting's current value. */
internal fun app.settings2.BooleanSetting2.current(): Any? = summary

/**
 * The T9 key sets' preference as the key-set store reads it (FormSession's data-store kind): the set under [key] in the
 * shared settings, [default] giving it while unset (FlowHelpers.preferenceStateOrElse).
 */
@Suppress("UNCHECKED_CAST")
internal fun app.prefs.FlowHelpers.mapPreference(
    preferences: kotlinx.coroutines.flow.Flow<androidx.datastore.preferences.core.Preferences?>,
    key: androidx.datastore.preferences.core.Preferences.Key<Set<String>>,
    default: () -> Any?,
    scope: kotlinx.coroutines.CoroutineScope,
    context: kotlin.coroutines.CoroutineContext,
) = preferenceStateOrElse(preferences, key, default as () -> Set<String>, scope, context)

// The subtype migration kind's sources under the names its steps read them by.

/** The tablet-layout migrations the collector finds (its lazy list of SubtypeMigration). */
internal val app.migration.SubtypeCollector.subtypes: Lazy<*> get() = lazy

/** The subtype a migration moves from. */
internal fun app.migration.SubtypeMigration.subtypeId(): app.locale.LocaleSelection = oldItem

/** The subtype (layout) a migration moves to. */
internal fun app.migration.SubtypeMigration.layoutId(): app.locale.LocaleSelection = newItem

// The suggestion pick's settings under the names it reads them by.

/** The current keyboard settings the locked holder keeps. */
internal val text.lang.LockedSingleton.values: app.keyboard3.KeyboardWindowState get() = settings

/** The settings' punctuation and spacing rules. */
internal val app.keyboard3.KeyboardWindowState.spacing: Any? get() = rules

/** Whether the code point separates words. */
internal fun text.lang.PunctuationRules.isSeparator(codePoint: Int): Boolean = isWordSeparator(codePoint)

/** The code points that take a space before them (sorted: the pick binary-searches them). */
internal val text.lang.PunctuationRules.spaceBeforeChars: IntArray get() = precededBySpace

/** The view's autofill id as the autofill bridge reads it (its value: the platform AutofillId), null without one. */
internal fun app.animation.StringUtils2.autofillIdOf(view: android.view.View): androidx.core.view.autofill.AutofillIdCompat? =
    androidx.core.view.ViewCompat.getAutofillId(view)

/** The platform AutofillId the compat id wraps. */
internal val androidx.core.view.autofill.AutofillIdCompat.value: Any get() = toAutofillId()
