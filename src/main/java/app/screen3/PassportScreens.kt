/*
 * Renders one of four Compose screen bodies, picked by caseId, which each constructor fixes. The
 * five fields are untyped and shared by all constructors, so what controller, state, model and
 * extra hold depends on the case, and invoke casts them back. Each branch takes the Composer from
 * invoke's third argument. It builds its callbacks in remembered slots keyed on the values they
 * capture, then passes the callbacks and fields to one screen function. Case 3 first obtains an
 * EditorViewModel from the current ViewModelStoreOwner, using the stored factory.
 */
package app.screen3

import android.net.Uri
import androidx.navigation.NavHostController

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import app.compose2.ComposeUtils
import app.function.Action
import app.function.Callback
import app.function.ComposeContent
import app.screen3.SettingsNavigator as ThemeDeleteAction
import app.screen3.ThemeDeleteAction as SettingsNavigator
import app.keyboard.compose.DispatchingLambda
import app.keyboard.style.StyleViewModel
import app.settings.compat.SettingsUtils
import app.settings3.ThemesViewModel
import app.preview.SeasonViewModel
import app.ui4.ThemeConfig
import app.widget.flow.WidgetSettingsViewModel
import auth.challenge.AuthFlowViewModel
import ui.crop.CropViewModel as EditorViewModel
import compose.g
import compose.i
import compose.H
import compose.e0
import compose.T
import compose.U
import compose.p
import app.screen3.DialogVisibilityController as ConfigHolder
import app.screen3.ThemesEditorBackAction as WidgetsThemeEditorPlaceholder

/**
 * Implements ComposeContent's four-argument invoke, but only p3 is read, as the Composer; p1, p2
 * and p4 are ignored in every case.
 */
class PassportScreens : ComposeContent {
    // Selects which of the screen bodies below this instance renders.
    val caseId: Int
    /**
     * Per case, controller is the NavHostController in cases 0 to 2 and the factory in case 3;
     * state is a ThemesViewModel, SeasonViewModel, StyleViewModel or ConfigHolder for cases 0, 1,
     * 2 and 3; model is the nullable locale String in case 0, an AuthFlowViewModel in cases 1 and
     * 2 and a StyleViewModel in case 3.
     */
    val controller: Any?
    val state: Any?
    val model: Any?
    val callback: Callback
    /**
     * Holds a WidgetSettingsViewModel in case 0, a StyleViewModel in case 1, a ConfigHolder in
     * case 2 and an Action in case 3.
     */
    val extra: Any?

    constructor(factory: ViewModelProvider.Factory, holder: ConfigHolder, viewModel: StyleViewModel, callback: Function0<*>, action: Action) {
        // caseId 3 has no branch of its own, so it renders through the else branch. That branch
        // expects controller to be a ViewModelProvider.Factory, state a ConfigHolder, model a StyleViewModel and
        // extra an Action.
        this.caseId = 3
        this.controller = factory
        this.state = holder
        this.model = viewModel
        // A Function0 that is already a Callback is stored as is; any other is wrapped, so
        // invoking callback runs the passed function either way.
        this.callback = asCallback(callback)
        this.extra = action
    }

    /**
     * Case 0 takes its Callback directly, with no wrapping, and a null selectedLocale is kept and
     * passed on unchanged.
     */
    constructor(navigator: NavHostController, actions: Callback, viewModel: ThemesViewModel, selectedLocale: String?, widgetViewModel: WidgetSettingsViewModel) {
        this.caseId = 0
        this.controller = navigator
        this.callback = actions
        this.state = viewModel
        this.model = selectedLocale
        this.extra = widgetViewModel
    }

    /**
     * In case 2 the ConfigHolder goes to extra, whereas case 3 keeps its ConfigHolder in state.
     */
    constructor(vm: StyleViewModel, viewModel: AuthFlowViewModel, config: ConfigHolder, navigator: NavHostController, actions: Function0<*>) {
        this.caseId = 2
        this.state = vm
        this.model = viewModel
        this.extra = config
        this.controller = navigator
        this.callback = asCallback(actions)
    }

    /**
     * In case 1 the StyleViewModel is kept in extra and the SeasonViewModel in state, the reverse
     * of where case 2 puts its StyleViewModel.
     */
    constructor(seasonViewModel: SeasonViewModel, authViewModel: AuthFlowViewModel, actions: Function0<*>, themes: StyleViewModel, navigator: NavHostController) {
        this.caseId = 1
        this.state = seasonViewModel
        this.model = authViewModel
        this.callback = asCallback(actions)
        this.extra = themes
        this.controller = navigator
    }

    // The themes graph hands its back action as a plain Function0 (ThemesRoutes, ThemeEditRoutes).
    private fun asCallback(f: Function0<*>): Callback = f as? Callback ?: Callback { f.invoke() }

    /**
     * Every branch returns Unit. A p3 that is not a Composer, or a field whose type does not match
     * its case, makes a cast throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (this.caseId) {
            0 -> {
                // Case 0 remembers nothing: every field is handed straight to ThemeSettingsScreen,
                // with 0 as the last argument.
                val composer = p3 as androidx.compose.runtime.Composer
                val viewModel = this.state as ThemesViewModel
                val selectedLocale = this.model as String?
                SettingsUtils.ThemeSettingsScreen(this.controller as NavHostController, this.callback, viewModel, selectedLocale, this.extra as WidgetSettingsViewModel, composer, 0)
                return Unit
            }
            1 -> {
                val composer = p3 as androidx.compose.runtime.Composer
                composer.T(2081481986)
                val themes = this.extra as StyleViewModel
                // The results are combined with `or` rather than `||`, so both checks run on every
                // pass, even when the first is already true.
                val themesChanged = composer.i(themes)
                val navigator = this.controller as NavHostController
                val changed = themesChanged or composer.i(navigator)
                var remembered = composer.H()
                val empty = androidx.compose.runtime.Composer.Empty
                // Remembered callbacks are rebuilt only when their inputs changed.
                if (changed || remembered === empty) {
                    // The two placeholder actions capture the same themes and navigator, so this
                    // trailing 0 and the 1 below are all that tells them apart.
                    remembered = WidgetsThemeEditorPlaceholder(themes, navigator, 0)
                    composer.e0(remembered)
                }
                val placeholderAction = remembered as Callback
                // The delete action captures only navigator, so only a change of navigator makes
                // it rebuild.
                val navigatorChanged = ComposeUtils.endAndStartGroupChanged(composer, false, 2081494684, navigator)
                var rememberedDelete = composer.H()
                if (navigatorChanged || rememberedDelete === empty) {
                    // Each ThemeDeleteAction captures the same navigator. The numbers 4 and 5
                    // here, and 6 to 9 in case 2, are what distinguish one instance from another.
                    rememberedDelete = ThemeDeleteAction(navigator, 4)
                    composer.e0(rememberedDelete)
                }
                val deleteAction = rememberedDelete as Callback
                composer.p(false)
                composer.T(2081500705)
                val secondChanged = composer.i(themes) or composer.i(navigator)
                var rememberedSecond = composer.H()
                if (secondChanged || rememberedSecond === empty) {
                    rememberedSecond = WidgetsThemeEditorPlaceholder(themes, navigator, 1)
                    composer.e0(rememberedSecond)
                }
                val secondPlaceholderAction = rememberedSecond as Callback
                val navigatorChangedAgain = ComposeUtils.endAndStartGroupChanged(composer, false, 2081513778, navigator)
                var rememberedSecondDelete = composer.H()
                if (navigatorChangedAgain || rememberedSecondDelete === empty) {
                    rememberedSecondDelete = ThemeDeleteAction(navigator, 5)
                    composer.e0(rememberedSecondDelete)
                }
                val secondDeleteAction = rememberedSecondDelete as Callback
                composer.p(false)
                // The two action pairs are passed interleaved, each placeholder action followed by
                // its delete action, after the two view models and the wrapped callback.
                com.yandex.passport.internal.credentials.e_2.V(this.state as SeasonViewModel, this.model as AuthFlowViewModel, this.callback, placeholderAction, deleteAction, secondPlaceholderAction, secondDeleteAction,
                        composer, 72)
                return Unit
            }
            2 -> {
                val composer = p3 as androidx.compose.runtime.Composer
                composer.T(-1862217774)
                val navigator = this.controller as NavHostController
                // Only navigator is checked, because the first delete action captures nothing
                // else.
                val navigatorChanged = composer.i(navigator)
                var rememberedDelete = composer.H()
                val empty = androidx.compose.runtime.Composer.Empty
                if (navigatorChanged || rememberedDelete === empty) {
                    rememberedDelete = ThemeDeleteAction(navigator, 6)
                    composer.e0(rememberedDelete)
                }
                val deleteAction = rememberedDelete as Callback
                composer.p(false)
                composer.T(-1862209214)
                val vm = this.state as StyleViewModel
                val changed = composer.i(vm) or composer.i(navigator)
                var rememberedDispatch = composer.H()
                if (changed || rememberedDispatch === empty) {
                    // The dispatch action captures both vm and navigator, so a change in either
                    // rebuilds it.
                    rememberedDispatch = DispatchingLambda(1, vm, navigator)
                    composer.e0(rememberedDispatch)
                }
                val dispatchAction = rememberedDispatch as Action
                composer.p(false)
                composer.T(-1862193575)
                val vmChanged = composer.i(vm)
                val actions = this.callback
                // The edit action captures vm and this case's callback, so both are checked before
                // reuse.
                val editChanged = vmChanged or composer.g(actions)
                var rememberedEdit = composer.H()
                if (editChanged || rememberedEdit === empty) {
                    rememberedEdit = ThemeEditorAction(vm, actions, 0)
                    composer.e0(rememberedEdit)
                }
                val editAction = rememberedEdit as Callback
                // The three delete actions that follow each depend on navigator alone and are kept
                // apart by the numbers 7, 8 and 9.
                val firstChanged = ComposeUtils.endAndStartGroupChanged(composer, false, -1862187232, navigator)
                var rememberedFirst = composer.H()
                if (firstChanged || rememberedFirst === empty) {
                    rememberedFirst = ThemeDeleteAction(navigator, 7)
                    composer.e0(rememberedFirst)
                }
                val firstDeleteAction = rememberedFirst as Callback
                val secondChanged = ComposeUtils.endAndStartGroupChanged(composer, false, -1862183894, navigator)
                var rememberedSecond = composer.H()
                if (secondChanged || rememberedSecond === empty) {
                    rememberedSecond = ThemeDeleteAction(navigator, 8)
                    composer.e0(rememberedSecond)
                }
                val secondDeleteAction = rememberedSecond as Callback
                val thirdChanged = ComposeUtils.endAndStartGroupChanged(composer, false, -1862173678, navigator)
                var rememberedThird = composer.H()
                if (thirdChanged || rememberedThird === empty) {
                    rememberedThird = ThemeDeleteAction(navigator, 9)
                    composer.e0(rememberedThird)
                }
                val thirdDeleteAction = rememberedThird as Callback
                composer.p(false)
                val viewModel = this.model as AuthFlowViewModel
                // The arguments go state, model, extra, then the delete, dispatch and raw
                // callback, the edit action and the three further delete actions.
                com.yandex.passport.common.util.l_2.f(this.state as StyleViewModel, viewModel, this.extra as ConfigHolder, deleteAction, dispatchAction, this.callback, editAction, firstDeleteAction, secondDeleteAction, thirdDeleteAction,
                        composer, 72)
                return Unit
            }
            else -> {
                val composer = p3 as androidx.compose.runtime.Composer
                composer.U(1729797275)
                // When the owner lookup returns null, this throws IllegalStateException before any
                // view model is requested.
                val current: ViewModelStoreOwner = h2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners that provide a default factory also contribute their default creation
                // extras; any other owner gets CreationExtras.Empty.
                val extras: CreationExtras = if (current is HasDefaultViewModelProviderFactory)
                    current.defaultViewModelCreationExtras else CreationExtras.Empty
                // Only the caseId 3 constructor stores a ViewModelProvider.Factory in controller, which is why this
                // cast holds for that case.
                val created: ViewModel = X0.a_2.i0(EditorViewModel::class, current, this.controller as ViewModelProvider.Factory, extras, composer)
                composer.p(false)
                val editorViewModel = created as EditorViewModel
                val vm = this.model as StyleViewModel
                // A null image URI is not checked here and is passed to the screen as is.
                val uri: Uri? = vm.imageUri
                // The file of the edited theme's wallpaper (its background image key in the image store). A null value, or a config
                // without a wallpaper, only leaves strategy null.
                val config = vm.lightStyleState.value as ThemeConfig?
                val strategy: String? = config?.background?.imageId?.let { vm.imageStore.getImageFile(it) }
                composer.T(-1862114422)
                // The back action captures both view models and the callback, so a change in any
                // of the three rebuilds it.
                val vmChanged = composer.i(editorViewModel) or composer.i(vm)
                val actions = this.callback
                val changed = vmChanged or composer.g(actions)
                var rememberedBack = composer.H()
                val empty = androidx.compose.runtime.Composer.Empty
                if (changed || rememberedBack === empty) {
                    rememberedBack = ThemeEditorActions(editorViewModel, vm, actions, 0)
                    composer.e0(rememberedBack)
                }
                // The back action is cast to a plain function type, not to Callback, and is passed
                // to the screen in that form.
                val backAction = rememberedBack as () -> Any?
                composer.p(false)
                composer.T(-1862090766)
                val styleChanged = composer.i(vm)
                var rememberedNavigator = composer.H()
                if (styleChanged || rememberedNavigator === empty) {
                    // This action captures only vm, so it is rebuilt only when vm changes.
                    rememberedNavigator = SettingsNavigator(vm, 0)
                    composer.e0(rememberedNavigator)
                }
                val navigatorAction = rememberedNavigator as Callback
                composer.p(false)
                val action = this.extra as Action
                // The screen receives the created editor view model, the ConfigHolder from state,
                // the nullable uri and wallpaper file, the raw callback, both remembered actions
                // and the Action from extra.
                com.yandex.passport.common.util.j_2.h(editorViewModel, this.state as ConfigHolder, uri, strategy, this.callback, backAction, navigatorAction, action, composer, 8)
                return Unit
            }
        }
    }
}
