package jobs;

import android.content.Context;

import app.abt.DependencyBundle;
import app.abt.ExperimentEventReporter;
import app.di3.ComponentProvider;
import app.di3.ServiceLocator;
import app.keyboard4.KeyboardModule;
import app.metrics.ConfigLoader;
import app.metrics.EducationComponent;
import app.metrics.NotificationAccessCheck;
import app.settings2.SettingsStore;
import app.themes2.ThemeSource;
import inject.ValueSupplier;
import paint.PaintUtils;

/**
 * One slot of the app's components, looked up on each get() from the context's application: the
 * periodic job (PeriodicJobService) hands these to its tasks, which read them only when they run.
 * The kinds are the job's slot numbers; each one is named by what its reader takes:
 * 1 the experiments consumer's bundle (AbtConfigConsumer: the abt settings, the remote config and the
 * launch reporter), 4 the keyboard config provider (SyncTask), 5 the network config of the
 * experiments request, 9 the error reporter of a failed request, 10 the profile repository and
 * 16 the metrics sink (RequestLauncher: user id and app version); for the settings report
 * (InputServices, SettingsPayloadCollector) 0 the languages (AccountSyncManager), 2 the experiments
 * (the remote config's SettingsStore) and 7 the settings stores (KeyboardModule), with 10 as above;
 * for the report step (PeriodicTask) 3 the app's report store and 6 its event reporter; the settings
 * report's own slots: 8 the theme loader, 11 the notification check, 12 the versions store, 13 the
 * clipboard history, 14 the tutorials store and 15 the top bar's state.
 * A kind no reader names has no slot.
 */
public final class FeatureSettings implements ValueSupplier, javax.inject.Provider<Object> {
    public final Context context;
    public final int kind;

    public FeatureSettings(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 1: {
                ServiceLocator locator = PaintUtils.getComponent(this.context);
                KeyboardModule settings = locator.getSettings();
                SettingsStore remoteConfig = locator.getRemoteConfig();
                return new DependencyBundle(settings.loginStore, remoteConfig,
                        new ExperimentEventReporter(settings.loginStore, settings.authStore, remoteConfig, settings.mailRepo, locator.getScheduler()));
            }
            case 0:
                return PaintUtils.getComponent(this.context).getLocationProvider();
            case 2:
                return PaintUtils.getComponent(this.context).getRemoteConfig();
            case 3:
                return PaintUtils.from(this.context);
            case 6:
                return PaintUtils.getReporter(this.context);
            case 4:
                return PaintUtils.getComponent(this.context).orientationStore.getValue();
            case 5:
                return PaintUtils.getComponent(this.context).getNetworkConfig();
            case 7:
                return PaintUtils.getComponent(this.context).getSettings();
            case 9:
                return PaintUtils.getComponent(this.context).getTimeSource();
            case 10:
                return PaintUtils.getProfileHolder(this.context).profileRepository.getValue();
            case 8: {
                ComponentProvider themes = new ComponentProvider(PaintUtils.getComponent(this.context), 5);
                return new ConfigLoader(() -> ((ThemeSource) themes.get()).getDefaultThemeId(), themes);
            }
            case 11:
                return new NotificationAccessCheck(this.context);
            case 12:
                return PaintUtils.getComponent(this.context).storageStore.getValue();
            case 13:
                return PaintUtils.getComponent(this.context).clipboardHistory.getValue();
            case 14:
                return new EducationComponent(PaintUtils.getComponent(this.context));
            case 15:
                return PaintUtils.getComponent(this.context).toggleState.getValue();
            case 16:
                return PaintUtils.getProfileHolder(this.context).getHttpClient();
            default:
                throw new IllegalStateException("No component slot " + this.kind);
        }
    }
}
