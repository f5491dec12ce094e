package com.yandex.passport.internal.credentials

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.keyboard4.LazyValue

/**
 * The settings composables that the shrunk class e_2 merges, as the settings screens call them in
 * their compiled form (composer, changed, defaults last). Each member forwards to the composable
 * it stands for.
 */
open class e_2 {
    companion object {
        /**
         * A label in the label style (compiled form; app.compose.text.PassportComposableLambda kind 1
         * is its restart lambda): app.compose.text.LabelCaption.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun K(label: String, modifier: Modifier?, composer: Composer, changed: Int) {
            val restart = composer.startRestartGroup(1470431253)
            app.compose.composed(restart) { app.compose.text.LabelCaption(label, modifier) }
            restart.endRestartGroup()?.updateScope(app.compose.text.PassportComposableLambda(label, modifier, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }

        /** The settings' themes list screen (compiled form; app.screen3.ThemeScreens.themesList). */
        @JvmStatic
        fun V(
            viewModel: app.preview.SeasonViewModel, auth: auth.challenge.AuthFlowViewModel, onBack: app.function.Callback,
            onCreate: app.function.Callback, onOpenEditor: app.function.Callback, onEditApplied: app.function.Callback,
            onGenerate: app.function.Callback, composer: Composer, changed: Int,
        ) = app.screen3.ThemeScreens.themesList(viewModel, auth, onBack, onCreate, onOpenEditor, onEditApplied, onGenerate, composer, changed)

        /** Hands a view's virtual-view translation responses to it (posted to the main thread by the translation callback). */
        @JvmStatic
        fun h0(host: android.view.View, responses: android.util.LongSparseArray<*>) {
            if (android.os.Build.VERSION.SDK_INT >= 31) {
                @Suppress("UNCHECKED_CAST")
                host.onVirtualViewTranslationResponses(responses as android.util.LongSparseArray<android.view.translation.ViewTranslationResponse>)
            }
        }

        /** [values] without its null-valued entries (the profile form fields that are set). */
        @JvmStatic
        fun k0(values: Map<String, Any?>): Map<String, Any> {
            val set = LinkedHashMap<String, Any>()
            for ((name, value) in values) {
                if (value != null) set[name] = value
            }
            return set
        }

        /**
         * The slider settings item (AbstractValueDecoder.SliderSettingItem): title, the setting,
         * its range (first..last), what applies a value, what resets it, then modifier, value
         * formatter, end labels, the finish callback and the step count, which the defaults bits
         * may leave out.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun F(
            title: String, setting: Any?, range: IntProgression, onValueApply: Function1<*, *>, onReset: Function0<*>,
            modifier: Modifier?, valueFormatter: Function1<*, *>?, labels: Pair<*, *>?, onValueChangeFinished: Function1<*, *>?,
            steps: Int, composer: Composer, changed: Int, defaults: Int,
        ) {
            AbstractValueDecoder.SliderSettingItem(
                title, setting as LazyValue, IntRange(range.first, range.last), onValueApply as (Int) -> Unit,
                onReset as () -> Unit, modifier, valueFormatter as ((Int) -> String)?, labels as Pair<String, String>?,
                onValueChangeFinished as ((Int) -> Unit)?, steps, composer, changed, defaults,
            )
        }

        /** The profile screen of a ProfileModel and its two callbacks (compiled form); its content is not in the tree (nothing in the tree calls it but its own restart lambda, app.auth.ui.ContentLambda kind 10): draws nothing. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun N(model: profile.ProfileModel, first: Function0<*>, second: Function0<*>, composer: Composer, changed: Int) {
        }

        /**
         * The personalization screen (app.screen3.StatefulViewModelScreen type 0, the "personalization" route):
         * AbstractValueDecoder.PersonalizationScreen with its row callback ([onNavigate]) and back callback.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun N(viewModel: personalization.PersonalizationViewModel, onNavigate: Function0<*>, onBack: Function0<*>, composer: Composer, changed: Int) {
            AbstractValueDecoder.PersonalizationScreen(viewModel, onNavigate as () -> Unit, onBack as () -> Unit, composer, changed)
        }

        /** The slider dialog's row of its two end labels (AbstractValueDecoder.LabelPairRow; app.ui3.ComposeForwardLambda kind 2 is its restart lambda). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun Z(labels: Pair<*, *>, composer: Composer, changed: Int) {
            AbstractValueDecoder.LabelPairRow(labels as Pair<String, String>, composer, changed)
        }

        /** A dialog's title (AbstractValueDecoder.DialogTitle; ui.dialog.IconRow kind 1 is its restart lambda). */
        @JvmStatic
        fun L(title: String, modifier: Modifier?, composer: Composer, changed: Int) {
            AbstractValueDecoder.DialogTitle(title, modifier, composer, changed)
        }

        /** The slider dialog's cancel button (AbstractValueDecoder.CancelButton; app.passport.ui.CredentialsButtonContent's other kinds are its restart lambda). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun G(onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
            AbstractValueDecoder.CancelButton(onClick as () -> Unit, modifier, composer, changed)
        }

        /** The slider dialog's reset button (AbstractValueDecoder.ResetButton; app.passport.ui.CredentialsButtonContent kind 0 is its restart lambda). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun I(onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
            AbstractValueDecoder.ResetButton(onClick as () -> Unit, modifier, composer, changed)
        }

        /**
         * The personalization screen's content (AbstractValueDecoder.PersonalizationScreenContent: its five states,
         * four change callbacks, info/settings/clear/back actions); settings.dict.PersonalDictsContent kind 0 is its restart lambda.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun M(
            offensiveBlocking: MutableState<Any?>, personalizedDicts: MutableState<Any?>, userDataSending: MutableState<Any?>,
            cloudSuggestionType: MutableState<Any?>, dataClearing: MutableState<Any?>,
            onPersonalizedDictsChange: Function1<*, *>, onOffensiveBlockingChange: Function1<*, *>,
            onUserDataSendingChange: Function1<*, *>, onCloudSuggestionTypeChange: Function1<*, *>,
            onInfoClick: Function0<*>, onOpenSettings: Function0<*>, onClearDataRequest: Function0<*>, onBack: Function0<*>,
            composer: Composer, changed: Int,
        ) {
            AbstractValueDecoder.PersonalizationScreenContent(
                offensiveBlocking, personalizedDicts, userDataSending, cloudSuggestionType, dataClearing,
                onPersonalizedDictsChange as (Boolean) -> Unit, onOffensiveBlockingChange as (Boolean) -> Unit,
                onUserDataSendingChange as (Boolean) -> Unit, onCloudSuggestionTypeChange as (Int) -> Unit,
                onInfoClick as () -> Unit, onOpenSettings as () -> Unit, onClearDataRequest as () -> Unit, onBack as () -> Unit,
                composer, changed,
            )
        }

        /**
         * The personalization list inside the scaffold's padding (AbstractValueDecoder.PersonalizationList);
         * settings.dict.PersonalDictsScreen is its scaffold content and PersonalDictsContent kind 1 its restart lambda.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun O(
            padding: PaddingValues, offensiveBlocking: MutableState<Any?>, personalizedDicts: MutableState<Any?>,
            userDataSending: MutableState<Any?>, cloudSuggestionType: MutableState<Any?>, dataClearing: MutableState<Any?>,
            onPersonalizedDictsChange: Function1<*, *>, onOffensiveBlockingChange: Function1<*, *>,
            onUserDataSendingChange: Function1<*, *>, onCloudSuggestionTypeChange: Function1<*, *>,
            onInfoClick: Function0<*>, onOpenSettings: Function0<*>, onClearDataRequest: Function0<*>,
            composer: Composer, changed: Int,
        ) {
            AbstractValueDecoder.PersonalizationList(
                padding, offensiveBlocking, personalizedDicts, userDataSending, cloudSuggestionType, dataClearing,
                onPersonalizedDictsChange as (Boolean) -> Unit, onOffensiveBlockingChange as (Boolean) -> Unit,
                onUserDataSendingChange as (Boolean) -> Unit, onCloudSuggestionTypeChange as (Int) -> Unit,
                onInfoClick as () -> Unit, onOpenSettings as () -> Unit, onClearDataRequest as () -> Unit,
                composer, changed,
            )
        }
    }
}
