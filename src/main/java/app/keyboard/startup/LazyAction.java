/*
 * A callback with no arguments whose behavior is chosen by kind, with its three stored objects
 * cast to whatever that kind needs. Kind 0 defers to a SingletonProvider, kind 1 opens the themes
 * screen, kind 2 runs the setup wizard's enable-keyboard step, and any other kind builds a
 * SuggestFetcher. The casts succeed only when the constructor arguments match the kind.
 */
package app.keyboard.startup;

import kotlinx.coroutines.flow.FlowKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelKt;

import app.banner.BannerComponents;
import settings.ChannelSettings;
import app.channel.ChannelSource;
import androidx.datastore.core.DataStore;
import app.function.Callback;
import syroza.LazyHolder;
import app.metrics.DictionaryErrorReporter;
import app.neuro.NeuroSearchClient;
import app.neuro.SuggestFetcher;
import app.prefs.TrackingSettings;
import app.prefs.TrackingSettingsTask;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings3.ThemesViewModel;
import app.setup.InputMethodHolder;
import suggest.SuggestClient;
import app.util3.CommonUtils;
import app.wizard.WizardCollector;
import wizard.WizardStateModel;
import common.Clock;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.Job;
import flow.ChannelFlow;
import kotlin.Unit;
import navigation.NavigationHelper;
import androidx.navigation.NavHostController;
import reflection2.MemberBase;

import java.util.Iterator;

public final class LazyAction implements Callback {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * kind comes last in the parameter list but is the value invoke switches on, and it can't
     * change after construction.
     */
    public LazyAction(Object target, Object arg, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // This is the delayed source handed to LazyDataHolder by SingletonProvider kind 0.
                // It calls the nested provider's map with the stored context and member only when
                // invoked.
                return (DataStore) ((SingletonProvider) target).map((Context) arg, (MemberBase) extra);
            }
            case 1: {
                String str = (String) arg;
                ThemesViewModel themesViewModel = (ThemesViewModel) target;
                themesViewModel.logThemesOpened(str);
                NavigationHelper.navigate((NavHostController) extra, "themes", null, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                Activity activity = (Activity) extra;
                // A null activity gives a null intent, and the UI mode is read from that possibly
                // null intent.
                Intent launchIntent = activity != null ? activity.getIntent() : null;
                String uiMode = CommonUtils.getUiMode(launchIntent);
                WizardStateModel wizardStateModel = (WizardStateModel) target;
                // The click is recorded and reported before the settings screen opens.
                wizardStateModel.setKeyboardEnabledClicked(true);
                wizardStateModel.eventReporter.getClass();
                wizardStateModel.eventReporter.reportEvent("enable_keyboard", "button_click");
                InputMethodHolder inputMethodHolder = wizardStateModel.inputMethodHolder;
                inputMethodHolder.getClass();
                // The loop below picks the first installed input method whose package is this
                // app's; if none matches, inputMethodInfo stays null.
                Intent className = new Intent().setAction("android.settings.INPUT_METHOD_SETTINGS").addCategory("android.intent.category.DEFAULT");
                Context context = (Context) arg;
                String packageName = context.getPackageName();
                InputMethodManager inputMethodManager = inputMethodHolder.inputMethodManager;
                InputMethodInfo inputMethodInfo = null;
                Iterator it = inputMethodManager.getInputMethodList().iterator();
                while (true) {
                    if (it.hasNext()) {
                        InputMethodInfo inputMethodInfo2 = (InputMethodInfo) it.next();
                        if (packageName.equals(inputMethodInfo2.getPackageName())) {
                            inputMethodInfo = inputMethodInfo2;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                String id = inputMethodInfo == null ? null : inputMethodInfo.getId();
                // When this app's input method is found, its id goes into the intent twice under
                // the settings fragment keys: once directly and once inside a bundle. When none
                // matches, the plain input method settings screen opens.
                if (id != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(":settings:fragment_args_key", id);
                    className.putExtra(":settings:fragment_args_key", id);
                    className.putExtra(":settings:show_fragment_args", bundle);
                }
                CommonUtils.startActivityQuietly(context, className);
                BooleanSetting booleanSetting = FeatureFlags.termsInWizard;
                // The tracking settings task is launched only when the termsInWizard flag is on.
                if (((Boolean) wizardStateModel.getSettings().get(booleanSetting).get()).booleanValue()) {
                    TrackingSettings trackingSettings = wizardStateModel.trackingSettings;
                    trackingSettings.getClass();
                    CoroutineLauncher.launch(trackingSettings.coroutineScope, trackingSettings.dispatcher, new TrackingSettingsTask(trackingSettings, null), 2);
                }
                Job pendingJob = wizardStateModel.pendingJob;
                if (pendingJob != null) {
                    // Any earlier collector is cancelled first, so repeated clicks leave only one
                    // wizard collector running.
                    pendingJob.cancel(null);
                }
                ChannelSettings channelSettings = wizardStateModel.channelSettings;
                channelSettings.getClass();
                WizardCollector wizardCollector = new WizardCollector(wizardStateModel, context, uiMode, null);
                WizardStateModel lifecycle = wizardStateModel;
                // The new collector runs in the view model's scope, and its job is kept so the
                // next click can cancel it.
                wizardStateModel.pendingJob = FlowKt.launchIn(FlowKt.onEach(new ChannelFlow(new ChannelSource(channelSettings, null), EmptyCoroutineContext.INSTANCE, -2, 1), wizardCollector), ViewModelKt.getViewModelScope(lifecycle));
                return Unit.INSTANCE;
            }
            default: {
                // Reads the banner flow's current value and resolves the lazy suggest client at
                // call time; the reporter is passed through unchanged.
                NeuroSearchClient local = (NeuroSearchClient) ((BannerComponents) target).bannerFlow.getValue();
                SuggestClient suggestClient = (SuggestClient) ((LazyHolder) arg).lazyValue.getValue();
                SuggestFetcher suggestFetcher = new SuggestFetcher(local, suggestClient, (DictionaryErrorReporter) extra);
                return suggestFetcher;
            }
        }
    }
}
