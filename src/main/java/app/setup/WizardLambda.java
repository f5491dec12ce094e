/*
 * Packs eleven small callbacks into one Function1, selected by kind. Each case casts the captured
 * object and the argument to the types that case expects, so a mismatched pairing throws
 * ClassCastException. Kind 0 is a view-model factory that builds WizardStateModel from
 * CreationExtras and the wizard activity's services. The other kinds update Compose state, clear a
 * session flag, build theme migration steps, create a widget view, set a content description,
 * apply an optional float, configure a button view, or report a data-store corruption.
 */
package app.setup;

import kotlin.collections.CollectionsKt;
import app.prefs.ComposeRecomposer;

import app.holder.ButtonsHolder;

import app.settings2.SettingsStore;

import app.settings.ColorSchemeCodec;
import app.settings.SettingsMigration;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import app.compose.screens.FloatState;
import app.compose.screens.ScrollState;


import app.themes.ThemeMigration;

import app.themes2.ThemeStateHolder;

import app.metrics.EventReporter;

import app.metrics.AppSessionTracker;
import app.metrics.DictionaryErrorReporter;

import app.di3.ServiceLocator;

import settings.ChannelSettings;

import notification.NotificationState;

import wizard.WizardStateModel;

import app.widget.flow.WidgetSettingsViewModel;

import app.keyboard4.KeyboardModule;

import app.sync.HostRequest;

import zalvadex.ButtonDesign;

import app.function.Function1;

import androidx.datastore.core.CorruptionException;
import app.coroutine2.IntervalPayload;


import math.ArrayUtils;

import features.AiFeaturesController;

import ru.yandex.androidkeyboard.alice.button.ZalvaDexView;
import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity;

import androidx.compose.runtime.MutableState;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class WizardLambda implements Function1 {
    // Selects which of the bundled lambdas this instance runs.
    public final int kind;
    public final Object captured;

    public WizardLambda(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.captured;
        switch (this.kind) {
            case 0:
                CreationExtras it = (CreationExtras) p0;
                int flag = ModernWizardActivity.DEFAULT_FLAG;
                // The saved state handle is created from the extras given to the factory, so the
                // model receives the state saved for its owner.
                SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(it);
                ModernWizardActivity modernWizardActivity = (ModernWizardActivity) obj;
                NotificationState notificationState = modernWizardActivity.settingsState;
                // Both Lazy fields are resolved at this point if they have not been read before.
                ChannelSettings channelSettings = (ChannelSettings) ((Lazy) modernWizardActivity.lazyStepProvider).getValue();
                InputMethodHolder inputMethodHolder = (InputMethodHolder) ((Lazy) modernWizardActivity.lazyLogger).getValue();
                EventReporter eventReporter = modernWizardActivity.analyticsReporter.reporter;
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(modernWizardActivity.notificationManager.a);
                SettingsStore settingsStore = modernWizardActivity.preferences;
                KeyboardModule keyboardModule = modernWizardActivity.authHelper;
                // The activity's authHelper only contributes its webRepo to the model.
                return new WizardStateModel(handle, notificationState, channelSettings, inputMethodHolder, eventReporter, notificationManager, settingsStore, keyboardModule.webRepo);
            case 1:
                Throwable error = (Throwable) p0;
                ((AppSessionTracker) obj).started = false;
                return unit;
            case 2:
                MutableState state = (MutableState) obj;
                String text = (String) p0;
                // Each new text replaces the captured state's value, which lets readers of that
                // state recompose.
                state.setValue(text);
                return unit;
            case 3:
                float floatValue = ((Number) p0).floatValue();
                FloatState position = ((ScrollState) ((ButtonsHolder) obj).state).position;
                // Adds the scroll delta to the current position; for example, position 120 and
                // delta -30 give 90.
                position.setFloatValue(position.getFloatValue() + floatValue);
                return unit;
            case 4:
                long packed = ((units.PackedUnitSize) p0).packedValue;
                // Keeps the low 32 bits of the packed size. If that half holds 100 and the current
                // value is 40, the offset becomes -(100 - 40) = -60.
                int low = (int) (packed & 4294967295L);
                FloatState floatState = (FloatState) obj;
                floatState.offset = -(low - floatState.getFloatValue());
                return unit;
            case 5:
                ThemeStateHolder themeStateHolder = (ThemeStateHolder) obj;
                // Returns six steps in a fixed order: the theme migration, codecs 0 and 1, the
                // settings migration, then codecs 2 and 3. The list keeps this order.
                return CollectionsKt.listOf(new IntervalPayload[]{new ThemeMigration(themeStateHolder.registryLoader, themeStateHolder.resourceProvider, themeStateHolder.backgroundImageSource, themeStateHolder.backgroundImageStore, themeStateHolder.wrapper), new ColorSchemeCodec(0), new ColorSchemeCodec(1), new SettingsMigration(0, themeStateHolder.registryLoader, themeStateHolder.wrapper), new ColorSchemeCodec(2), new ColorSchemeCodec(3)});
            case 6:
                HostRequest request = (HostRequest) p0;
                // View creation for each host request is left to the view model's themeSource.
                return ((WidgetSettingsViewModel) obj).themeSource.createView(request);
            case 7:
                // The captured string becomes the accessibility content description of the node
                // being configured.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) p0, (String) obj);
                return unit;
            case 8:
                Float value = (Float) obj;
                // A null captured value skips the call, so the controller is left unchanged.
                if (value != null) {
                    ((AiFeaturesController) p0).applyValue(value);
                }
                return unit;
            case 9:
                ZalvaDexView view = (ZalvaDexView) p0;
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                // The click listeners and the design both come from the same captured recomposer;
                // the design is its pendingIndices field cast to ButtonDesign.
                view.setClickListeners(composeRecomposer);
                view.setDesign((ButtonDesign) composeRecomposer.pendingIndices);
                return unit;
            default:
                CorruptionException corruption = (CorruptionException) p0;
                DictionaryErrorReporter timeSource = ((ServiceLocator) obj).getTimeSource();
                // The corruption is reported with a false flag under the data_store and corruption
                // labels, along with the reporter's uuid parameters. The lambda then returns
                // ArrayUtils.empty() instead of rethrowing, so the exception does not propagate
                // from here.
                timeSource.sendDictionaryError(false, "data_store", "corruption", timeSource.uuidParams(), corruption);
                return ArrayUtils.empty();
        }
    }
}
