/*
 * A Function0 that does one of two jobs, chosen by branch. Branch 0 builds a MessagingGateway from
 * three lazily created migration helpers and the AccountSyncManager held in nextAction. Any other
 * branch finishes the setup wizard: it logs whether extra-stats consent was given, stores
 * STEP_SETUP_DONE, brings the extraStats setting in line with that consent, opens a follow-up
 * screen and then invokes nextAction. In that branch stateSource is a WizardStateModel, context a
 * Context and activity a possibly null Activity.
 */
package accounts.sync;

import app.metrics.EventReporter;
import app.holder.TaggedHolder;
import app.messaging.MessagingGateway;
import app.migration.MigrationPlanner;
import app.migration.MigrationStore;
import app.migration.SubtypeCollector;
import app.setup.InputMethodHolder;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.util2.AndroidUtils;
import app.util3.CommonUtils;
import wizard.WizardStateModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import onboarding.SetupStep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class SetupActions implements kotlin.jvm.functions.Function0 {
  public final int branch;
  public final Object stateSource;
  public final Object context;
  public final Object activity;
  public final Object nextAction;

  public SetupActions(
      Object stateSource, Object context, Object activity, Object nextAction, int branch) {
    this.branch = branch;
    this.stateSource = stateSource;
    this.context = context;
    this.activity = activity;
    this.nextAction = nextAction;
  }

  @Override
  public final Object invoke() {
    // The fields are typed Object because each branch reads them as different types. If a branch
    // gets the wrong type, invoke fails with a ClassCastException.
    switch (branch) {
      case 0:
        // Each getValue forces its lazy value during this call, so all three helpers exist before
        // the gateway is built.
        return new MessagingGateway(
            (SubtypeCollector) ((kotlin.Lazy) this.stateSource).getValue(),
            (MigrationStore) ((kotlin.Lazy) this.context).getValue(),
            new TaggedHolder((AccountSyncManager) this.nextAction),
            (MigrationPlanner) ((kotlin.Lazy) this.activity).getValue());
      default:
        {
          WizardStateModel model = (WizardStateModel) this.stateSource;
          MutableStateFlow permissionsPageState = model.extraStatsConsent;
          boolean granted = (Boolean) permissionsPageState.getValue();
          F9.y_2 origin = F9.y_2.a;
          EventReporter eventReporter = model.eventReporter;
          if (granted) {
            eventReporter.logEvent("extra_stats", "send_extra_stats_success", origin);
          } else {
            eventReporter.logEvent("extra_stats", "send_extra_stats_decline", origin);
          }

          SetupStep done = SetupStep.STEP_SETUP_DONE;
          model.setupStore.putEnum(done, "setup_step");

          InputMethodHolder inputMethodHolder = model.inputMethodHolder;
          boolean current = inputMethodHolder.preferences.isExtraStatsEnabled();
          boolean isAllowed = (Boolean) permissionsPageState.getValue();
          // extraStats is written only when the stored preference differs from the consent, so an
          // unchanged choice causes no write.
          if (current != isAllowed) {
            inputMethodHolder.scope.extraStats.set((Boolean) permissionsPageState.getValue());
          }

          BooleanSetting setting = FeatureFlags.themesScreenAfterOnboarding;
          boolean enabled = (Boolean) model.featureFlagStore.get(setting).value();

          Context context = (Context) this.context;
          Activity activity = (Activity) this.activity;

          // The themesScreenAfterOnboarding flag picks the screen: themes when it is on, the
          // new-feature story otherwise. Both get their ui mode from the activity's intent, or
          // from a null intent when there is no activity. nextAction runs afterwards in either
          // case.
          if (enabled) {
            Intent intent = activity != null ? activity.getIntent() : null;
            String uiMode = CommonUtils.getUiMode(intent);

            eventReporter.logEvent("themes", "open", origin);

            AndroidUtils.openThemesScreen(context, uiMode, "wizard");
          } else {
            Intent intent = activity != null ? activity.getIntent() : null;
            String uiMode = CommonUtils.getUiMode(intent);

            eventReporter.logEvent("settings", "open", origin);

            AndroidUtils.openNewFeatureStory(context, uiMode, "wizard", null);
          }

          ((kotlin.jvm.functions.Function0) this.nextAction).invoke();
          return Unit.INSTANCE;
        }
    }
  }
}
