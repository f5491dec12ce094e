package app.themes2

import analytics.DynamicColorsController
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.holder.ObjectWrapper
import app.setup2.SetupProvider
import app.theme.ThemeResourceProvider
import app.ui4.ThemeSet
import app.ui4.ThemeSpec
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The theme state the settings screens share (ServiceFactory tag 26, ComponentProvider id 5): the
 * current theme, the theme list, the selected and edited theme, and the pieces the theme store
 * migrations (WizardLambda kind 5) are built from.
 */
class ThemeStateHolder(
    @JvmField val application: Application,
    @JvmField val registryLoader: Any?,
    @JvmField val themeIdSetter: Any?,
    @JvmField val settingsSource: Any?,
    @JvmField val setupProvider: SetupProvider,
    @JvmField val storage: Any?,
    @JvmField val dynamicColors: DynamicColorsController,
    @JvmField val resourceProvider: ThemeResourceProvider,
    @JvmField val backgroundImageSource: Any?,
    @JvmField val backgroundImageStore: Any?,
    @JvmField val wrapper: ObjectWrapper,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val dispatcher: CoroutineContext
) : ThemeSource {
    /** Links added from the theme list; [flag] turns true once one has been added. */
    @JvmField val first: SnapshotStateList<Any?> = mutableStateListOf()
    @JvmField val flag: MutableState<Boolean> = mutableStateOf(false)

    private val themeState = MutableStateFlow(ThemeSpec(null, null, null, null))
    private val themesState = MutableStateFlow<List<ThemeSpec>>(emptyList())
    private val selectedState = MutableStateFlow<String?>(null)
    private val editedState = MutableStateFlow<Any?>(null)

    /** The theme the keyboard shows now. */
    val theme: StateFlow<ThemeSpec> get() = themeState

    /** Every theme the lists offer. */
    val themes: StateFlow<List<ThemeSpec>> get() = themesState

    /**
     * The theme list's set, as the themes screen's mapper step reads it (SeasonViewModel: ThemeMapper, one ThemeSet a
     * value, titled by its group): every listed theme (the custom themes saved in the editor after the dynamic
     * colours, see init), titled by the group that leads the list.
     */
    val themeSet: kotlinx.coroutines.flow.Flow<ThemeSet> get() = kotlinx.coroutines.flow.flow {
        themesState.collect { list -> list.firstOrNull()?.let { lead -> emit(ThemeSet(lead.variant, list)) } }
    }

    override suspend fun loadTheme(): ThemeSpec = theme.value

    /** Guess: the theme a fresh install shows is the first one the lists offer. */
    override val defaultThemeId: String? get() = themes.value.firstOrNull()?.name

    /** Id of the theme last edited, or null before any edit. */
    val selectedTheme: StateFlow<String?> get() = selectedState

    /** The edited variant of [selectedTheme], or null before any edit. */
    val editedTheme: StateFlow<Any?> get() = editedState

    init {
        // The dynamic-colour themes (DynamicColorsController publishes them as one set, again as the system
        // palette changes) lead the list, in place of the set they published before.
        lifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (dynamicColors.themeFlow as StateFlow<ThemeSet?>).collect { set ->
                if (set != null) {
                    themesState.value = set.themes + themesState.value.filter { it.variant != set.title }
                    if (theme.value.name == null) chooseTheme(storedThemeId?.value)
                }
            }
        }
        // A theme chosen in the lists is stored by id (ThemeSettingsRepository.setThemeId); the stored id picks
        // the theme the keyboard shows.
        storedThemeId?.let { ids -> lifecycleOwner.lifecycleScope.launch { ids.collect { chooseTheme(it) } } }
    }

    /** The stored id of the chosen theme (null before the store's first value), when the id store is the settings'. */
    private val storedThemeId: StateFlow<String?>? get() = (themeIdSetter as? ThemeSettingsRepository)?.themeIdFlow

    /** The listed theme named [themeId] becomes the theme the keyboard shows; an id not listed changes nothing. */
    private fun chooseTheme(themeId: String?) {
        themes.value.firstOrNull { it.name == themeId }?.let { themeState.value = it }
    }

    /** Makes [themeId] the selected theme with [variant] as its edit. */
    fun updateTheme(themeId: String, variant: Any?) {
        selectedState.value = themeId
        editedState.value = variant
    }

    /**
     * Stores a theme saved in the style editor: it replaces the listed theme of the same name (or joins
     * the list) and becomes the theme the keyboard shows.
     */
    fun saveCustomTheme(spec: ThemeSpec) {
        themesState.value = themesState.value.filter { it.name != spec.name } + spec
        themeState.value = spec
        // Stored as the chosen theme, so that the lists mark it and the stored id keeps it.
        spec.name?.let { (themeIdSetter as? ThemeIdSetter)?.setThemeId(it) }
    }

    /** Drops the custom theme named [themeId] from the list (the style editor's delete). */
    fun deleteCustomTheme(themeId: String?) {
        themesState.value = themesState.value.filter { it.name != themeId }
    }

    /**
     * The theme as an outside app's broadcast names it (ru.yandex.androidkeyboard.receivers.ThemeUpdateReceiver): a number.
     * Guess: the number is a theme set's (ThemeVariant's number; the receiver's default 3 is DYNAMIC_COLORS, the set
     * the lists lead with), since the tree numbers no single theme. getTheme is the shown theme's set (-1: none);
     * updateTheme stores the first listed theme of that set as the chosen one, as a choice in the lists does.
     * (An object of the holder's: the holder's own getTheme() is its [theme] property.)
     */
    @JvmField val numericThemes = NumericThemes()

    inner class NumericThemes : themes.ThemeUpdater, settings.KeyboardSettings {
        override fun getTheme(): Int =
            app.keyboard.theme.ThemeVariant.values().firstOrNull { it.name == this@ThemeStateHolder.theme.value.variant }?.value ?: -1

        override fun updateTheme(themeId: Int) {
            val set = app.keyboard.theme.ThemeVariant.values().firstOrNull { it != app.keyboard.theme.ThemeVariant.UNRECOGNIZED && it.value == themeId }
            themes.value.firstOrNull { set != null && it.variant == set.name }?.name
                ?.let { (themeIdSetter as? ThemeIdSetter)?.setThemeId(it) }
        }
    }

    companion object {
        /** The delegated properties of the holder; it declares none. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }
}
