/*
 * Shows one of four screens that each use a view model, picked by `type`, and gives the screens
 * callbacks built from the navigator state. Each branch first gets a ViewModelStoreOwner from
 * OwnerLocals and fails with an error if there is none. It then gets the view model through
 * CollectionUtils.getViewModel, using the stored factory. Types 0 to 2 keep NavigationRowContent
 * instances in composer slots (type 2 keeps two of them), while the external `callback` is passed
 * on unchanged; every branch returns Unit.
 */
package app.screen3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as p_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.function.Callback
import app.function.ComposeContent
import app.bouncer.TranslateViewModel
import app.compose.DictionaryViewModel
import app.language.LanguagesViewModel
import app.ui.settings.UiHelpers
import app.ui.main.UiUtils
import composeutil.ComposerGroups
import app.screen3.SettingsNavigator as NavigationRowContent
import androidx.compose.animation.AnimatedContentScope as ContentScope
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavHostController as NavigatorState
import empty.OwnerLocals
import util.CollectionUtils
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import viewmodel.EmptyExtras
import personalization.PersonalizationViewModel as DictSettingsViewModel
import compose.i
import compose.H
import compose.e0
import compose.T
import compose.U
import compose.p

class StatefulViewModelScreen(
    val factory: ViewModelFactory,
    val state: NavigatorState,
    val callback: Callback,
    val type: Int
) : ComposeContent {
    override fun invoke(
        scope: Any?,
        entry: Any?,
        composerArg: Any?,
        i: Any?
    ): Any? {
        // The untyped composer argument is cast to Composer before any branch runs, so a value
        // that is not a Composer throws ClassCastException.
        val composer = composerArg as p_2
        // `type` picks one of four screens: 0, 1 and 2 build navigation callbacks from `state`,
        // while every other value, negatives included, shows the languages screen and gets `state`
        // itself.
        return when (type) {
            0 -> {
                // Getting the owner fails with IllegalStateException when OwnerLocals gives null.
                // The creation extras are the owner's defaultViewModelCreationExtras when it
                // implements HasDefaultViewModelProviderFactory, and EmptyExtras.INSTANCE
                // otherwise.
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(DictSettingsViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as DictSettingsViewModel; composer.p(false)
                composer.T(2081866691)
                // The navigation callback is remembered until the navigator state changes
                val changed = composer.i(state)
                // A new NavigationRowContent is stored only when `changed` is true or the stored
                // value is Composer.Empty. Otherwise the earlier instance is reused, so the screen gets the
                // same callback object across calls.
                var remembered = composer.H()
                if (changed || remembered === Composer.Empty) {
                    // Each NavigationRowContent built in this class gets a different second
                    // argument: 0 here, 1 in type 1, and 2 and 3 for the two callbacks of type 2.
                    remembered = NavigationRowContent(state, 0)
                    composer.e0(remembered)
                }
                // The stored slot value has no static type, so it is cast back; this cast depends
                // on NavigationRowContent implementing Callback.
                val onNavigate = remembered as Callback
                composer.p(false)
                com.yandex.passport.internal.credentials.e_2.N(vm, onNavigate, callback, composer, 0)
                Unit
            }
            1 -> {
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(TranslateViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as TranslateViewModel; composer.p(false)
                composer.T(965067213)
                val changed = composer.i(state)
                var remembered = composer.H()
                if (changed || remembered === Composer.Empty) {
                    remembered = NavigationRowContent(state, 1)
                    composer.e0(remembered)
                }
                val onNavigate = remembered as Callback
                composer.p(false)
                // AboutScreen gets the external callback alongside the stored one; the stored
                // callback does not replace it.
                UiUtils.AboutScreen(vm, onNavigate, callback, composer, 0)
                Unit
            }
            2 -> {
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(DictionaryViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as DictionaryViewModel; composer.p(false)
                composer.T(2081919297)
                val changed = composer.i(state)
                var remembered = composer.H()
                // Composer.Empty is read once and used for both slot checks below.
                val emptyValue = Composer.Empty
                if (changed || remembered === emptyValue) {
                    remembered = NavigationRowContent(state, 2)
                    composer.e0(remembered)
                }
                val onFirstNavigate = remembered as Callback
                // The second callback has its own change check, from
                // ComposerGroups.switchGroupChanged with its own group number and the same
                // `state`, and its own slot, so each of the two callbacks is rebuilt on its own
                // condition.
                val secondChanged = ComposerGroups.switchGroupChanged(composer, false, 2081927230, state)
                var secondRemembered = composer.H()
                if (secondChanged || secondRemembered === emptyValue) {
                    secondRemembered = NavigationRowContent(state, 3)
                    composer.e0(secondRemembered)
                }
                val onSecondNavigate = secondRemembered as Callback
                composer.p(false)
                // Argument order matters: the callback built with 2 comes before the one built
                // with 3, followed by the external callback.
                UiHelpers.DebugSettingsScreen(vm, onFirstNavigate, onSecondNavigate, callback, composer, 0)
                Unit
            }
            else -> {
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(LanguagesViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as LanguagesViewModel; composer.p(false)
                // No callback is stored in this branch; the navigator state is passed straight to
                // the screen function.
                com.yandex.passport.internal.ui.a_2.m(vm, state, callback, composer, 0)
                Unit
            }
        }
    }
}
