/*
 * Shows one of twelve screens that each use a view model, picked by `type`, with no navigator
 * state involved. Each branch gets the ViewModelStoreOwner from OwnerLocals and throws
 * IllegalStateException when none is provided. It then asks CollectionUtils.getViewModel for its
 * view model class, using the stored factory and either the owner's default creation extras or
 * EmptyExtras.INSTANCE. The view model and the shared `callback` then go to the matching screen
 * function, and every branch returns Unit. Types 0 through 10 each have their own branch, and
 * every other value falls through to the language screen.
 */
package app.screen3

import androidx.compose.runtime.Composer as p_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.function.Callback
import app.function.ComposeContent
import app.settings.ui.SettingsUiUtils
import app.ui.settings.UiHelpers
import app.compose.composed
import app.fenladex.SessionViewModel
import app.sequence.SuggestionsSettingsViewModel
import app.flags.ItemsViewModel as FlagsItemsViewModel
import app.passport.sync.ScreenViewModel as PassportScreenViewModel
import app.composable.KeyboardSettingsViewModel as ComposableKeyboardSettingsViewModel
import keyboard.settings.KeyboardSettingsViewModel
import app.keyboard.util.KeyboardUiUtils
import app.ui.main.UiUtils
import keysettings.KeySettingsViewModel as AccountViewModel
import settings.HelpScreenDependencies
import settings.ComponentHolder
import ui.passport.compose.PassportViewModel
import ui.compose2.LanguageViewModel as Compose2LanguageViewModel
import app.common.helpers.CommonUtils
import app.settings.compose.ItemsViewModel as SettingsItemsViewModel
import app.keyboard.settings.ScreenViewModel as KeyboardScreenViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import viewmodel.EmptyExtras
import androidx.compose.animation.AnimatedContentScope as ContentScope
import androidx.navigation.NavBackStackEntry as BackStackEntry
import empty.OwnerLocals
import util.CollectionUtils
import compose.U
import compose.p

class ViewModelScreen(
    val factory: ViewModelFactory,
    val callback: Callback,
    val type: Int
) : ComposeContent {
    override fun invoke(
        scope: Any?,
        entry: Any?,
        composerArg: Any?,
        i: Any?
    ): Any? {
        // The composer arrives untyped and is cast to Composer, so a value that is not a Composer
        // throws ClassCastException before any branch runs.
        val composer = composerArg as p_2
        // Each case maps one integer to one view model class and one screen function. A new screen
        // needs its own case before `else`, because `else` takes every value that no case matches.
        return when (type) {
            0 -> {
                // getViewModel gets the owner, the factory and the creation extras. The extras
                // come from owner.defaultViewModelCreationExtras only when the owner implements
                // HasDefaultViewModelProviderFactory, and from EmptyExtras.INSTANCE otherwise. The
                // result is cast to the class that was asked for, so an object of another type
                // throws ClassCastException.
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(KeyboardSettingsViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as KeyboardSettingsViewModel; composer.p(false)
                SettingsUiUtils.KeyboardSettingsScreen(vm, callback, composer, 0)
                Unit
            }
            1 -> {
                // Type 1 uses the KeyboardSettingsViewModel from the app.composable package, under
                // the alias ComposableKeyboardSettingsViewModel. It is a different class from the
                // keyboard.settings one in type 0, and it goes to renderVibrationSettings.
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(ComposableKeyboardSettingsViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as ComposableKeyboardSettingsViewModel; composer.p(false)
                UiHelpers.renderVibrationSettings(vm, callback, composer, 0)
                Unit
            }
            2 -> {
                // The class asked for here is keysettings.KeySettingsViewModel, imported under the
                // alias AccountViewModel; the alias is used for both the lookup and the cast.
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(AccountViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as AccountViewModel; composer.p(false)
                // KeyboardUiUtils.KeyboardSettingsScreen is a different function from
                // SettingsUiUtils.KeyboardSettingsScreen in type 0, even though they share a name.
                KeyboardUiUtils.KeyboardSettingsScreen(vm, callback, composer, 0)
                Unit
            }
            3 -> {
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(PassportScreenViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as PassportScreenViewModel; composer.p(false)
                com.bumptech.glide.d_2.b(vm, callback, composer, 0)
                Unit
            }
            4 -> {
                // Type 4 asks for app.keyboard.settings.ScreenViewModel under the alias
                // KeyboardScreenViewModel and shows it with VoiceSettingsScreen.
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(KeyboardScreenViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as KeyboardScreenViewModel; composer.p(false)
                SettingsUiUtils.VoiceSettingsScreen(vm, callback, composer, 0)
                Unit
            }
            5 -> {
                // SettingsItemsViewModel here and FlagsItemsViewModel in type 7 are both classes
                // named ItemsViewModel from different packages, so the aliases keep the two
                // lookups apart.
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(SettingsItemsViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as SettingsItemsViewModel; composer.p(false)
                com.yandex.passport.internal.ui.a_2.c(vm, callback, composer, 0)
                Unit
            }
            6 -> {
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(SuggestionsSettingsViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as SuggestionsSettingsViewModel; composer.p(false)
                com.yandex.passport.data.network.core.PassportUiHelpers.settingsRoute(vm, callback, composer, 0)
                Unit
            }
            7 -> {
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(FlagsItemsViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as FlagsItemsViewModel; composer.p(false)
                // AbtFlagsScreen gets the flags variant of ItemsViewModel fetched just above.
                KeyboardUiUtils.AbtFlagsScreen(vm, callback, composer, 0)
                Unit
            }
            8 -> {
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(PassportViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as PassportViewModel; composer.p(false)
                CommonUtils.ContentWithPlaceholder(vm, callback, composer, 0)
                Unit
            }
            9 -> {
                // HelpScreenDependencies is fetched through the same view model lookup and extras
                // choice as every other type.
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(HelpScreenDependencies::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as HelpScreenDependencies; composer.p(false)
                // Unlike the other branches, this one does not pass `callback` itself. It calls
                // `callback` during composition and passes the result, which must be a
                // ComponentHolder or the cast throws ClassCastException. The call happens again
                // each time this branch runs.
                UiUtils.HelpScreen(vm, (callback.invoke() as ComponentHolder), composer, 0)
                Unit
            }
            10 -> {
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(SessionViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as SessionViewModel; composer.p(false)
                // Here `callback` is wrapped in a lambda rather than passed directly, so it runs
                // only when ProfileSettingsScreen calls that lambda. The whole screen call sits
                // inside a `composed` block with this composer.
                composed(composer) { app.fenladex.ProfileSettingsScreen(vm) { callback.invoke() } }
                Unit
            }
            else -> {
                // Every type above 10 or below 0 ends up here and gets Compose2LanguageViewModel,
                // the alias for ui.compose2.LanguageViewModel.
                composer.U(1729797275); val owner = OwnerLocals.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); val vm = CollectionUtils.getViewModel(Compose2LanguageViewModel::class, owner, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE, composer) as Compose2LanguageViewModel; composer.p(false)
                com.yandex.passport.internal.i.d(vm, callback, composer, 0)
                Unit
            }
        }
    }
}
