/*
 * Renders one of three Compose screen bodies, picked by caseId, reading the Composer from invoke's
 * third argument and returning Unit. Cases 0 and 1 ask the current ViewModelStoreOwner for a view
 * model of a fixed class, using the factory in model and the owner's creation extras. Each then
 * hands that view model, the Action and callback to its screen. Every other case builds two
 * remembered ThemeEditorAction callbacks from the StyleViewModel and callback. It passes them,
 * with the VoiceViewModel, to one screen function.
 */
package app.screen3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import passport.state.VoiceViewModel as GymViewModel
import app.function.Action
import app.function.Callback
import app.function.ComposeContent
import app.keyboard.style.StyleViewModel
import app.auth.ui.GymViewModel as ColorPickerViewModel
import gym.GymScreens
import app.spinner.ColorPickerViewModel as VoiceViewModel
import compose.g
import compose.i
import compose.H
import compose.e0
import compose.T
import compose.U
import compose.p

/**
 * Parameter order is model, extra, callback, caseId. Cases 0 and 1 need model to be a ViewModelProvider.Factory and
 * extra an Action. Every other caseId needs a StyleViewModel and a VoiceViewModel.
 */
class ViewModelScreen2(model: Any?, extra: Any?, callback: Callback, caseId: Int) : ComposeContent {
    // Selects which of the screen bodies below this instance renders.
    val caseId: Int = caseId
    val model: Any? = model
    val extra: Any? = extra
    val callback: Callback = callback

    /**
     * Only p3 is read, as the Composer, and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val composer = p3 as androidx.compose.runtime.Composer
                composer.U(1729797275)
                // When the owner lookup returns null, this throws IllegalStateException, so no
                // view model or screen is produced.
                val current: ViewModelStoreOwner = h2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // An owner that provides a default factory contributes its default creation
                // extras; any other owner gets CreationExtras.Empty.
                val extras: CreationExtras = if (current is HasDefaultViewModelProviderFactory)
                    current.defaultViewModelCreationExtras else CreationExtras.Empty
                // Cases 0 and 1 differ only in the view model class they request and the screen
                // function they call.
                val created: ViewModel = X0.a_2.i0(ColorPickerViewModel::class, current, this.model as ViewModelProvider.Factory, extras, composer)
                composer.p(false)
                app.auth.ui.drawGymScreen(created as ColorPickerViewModel, this.extra as Action, this.callback, composer, 8)
                return Unit
            }
            1 -> {
                val composer = p3 as androidx.compose.runtime.Composer
                composer.U(1729797275)
                val current: ViewModelStoreOwner = h2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras: CreationExtras = if (current is HasDefaultViewModelProviderFactory)
                    current.defaultViewModelCreationExtras else CreationExtras.Empty
                val created: ViewModel = X0.a_2.i0(GymViewModel::class, current, this.model as ViewModelProvider.Factory, extras, composer)
                composer.p(false)
                GymScreens.GymScreen(created as GymViewModel, this.extra as Action, this.callback, composer, 8)
                return Unit
            }
            else -> {
                val composer = p3 as androidx.compose.runtime.Composer
                composer.T(-1862154310)
                val vm = this.model as StyleViewModel
                // Both remembered actions capture vm and callback, so each slot is rebuilt when
                // either of them changes.
                val vmChanged = composer.i(vm)
                val actions = this.callback
                val changed = vmChanged or composer.g(actions)
                var rememberedFirst = composer.H()
                val empty = androidx.compose.runtime.Composer.Empty
                // Remembered callbacks are rebuilt only when their inputs changed.
                if (changed || rememberedFirst === empty) {
                    // The two actions are built from the same vm and callback, so this trailing 1
                    // and the 2 below are all that distinguishes them.
                    rememberedFirst = ThemeEditorAction(vm, actions, 1)
                    composer.e0(rememberedFirst)
                }
                val firstAction = rememberedFirst as Callback
                composer.p(false)
                composer.T(-1862147751)
                // The checks are combined with `or` rather than `||`, so both run on every pass.
                val secondChanged = composer.i(vm) or composer.g(actions)
                var rememberedSecond = composer.H()
                if (secondChanged || rememberedSecond === empty) {
                    rememberedSecond = ThemeEditorAction(vm, actions, 2)
                    composer.e0(rememberedSecond)
                }
                val secondAction = rememberedSecond as Callback
                composer.p(false)
                val voiceViewModel = this.extra as VoiceViewModel
                // model is cast again here and is the same object captured as vm by both actions.
                com.yandex.passport.data.network.core.d_2.e(this.model as StyleViewModel, voiceViewModel, firstAction, secondAction, composer, 72)
                return Unit
            }
        }
    }
}
