/*
 * Runs one of the settings activity's actions when invoked, chosen by the kind fixed at
 * construction, and every branch returns Unit. Kind 0 reads the current account from the profile
 * repository. For an account snapshot, it builds LogoutProperties and launches them through the
 * activity's result launcher. Kind 1 hands the activity to ActivityEvents.handle. Kind 2
 * reinitialises the keyboard style only when the auth flow is at step 1, and any other kind resets
 * or commits the style editor's preview according to the auth flow step.
 */
package De;

import com.android.inputmethod.latin.settings.SettingsActivity;

import kotlin.Unit;

import F9.y_2;

import kotlin.jvm.functions.Function0;

import account.flow.AccountRef;
import account.flow.AccountSnapshot;
import account.flow.ProfileRepository;

import auth.challenge.AuthFlowViewModel;

import com.yandex.passport.api.ProgressAnimation;
import com.yandex.passport.api.ProgressBackground;
import com.yandex.passport.api.ProgressSize;
import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LogoutProperties;
import com.yandex.passport.internal.properties.ProgressProperties;

import util.IntHashing;

import events.ActivityEvents;

import app.http.Headers;

import app.prefs.SettingsState;

import app.keyboard.style.StyleViewModel;

/**
 * Both fields are final, so an instance always performs the same action on the same activity.
 */
public final class AccountActionRunner implements Function0 {
    public final SettingsActivity activity;
    public final int kind;

    public AccountActionRunner(SettingsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Holds the account's Uid for kind 0; it stays null when there is no account snapshot, and
        // that skips the launch below.
        Uid createUid;
        Unit unit = Unit.INSTANCE;
        SettingsActivity activity = this.activity;

        switch (this.kind) {
            case 0:
                // Launches logout for the signed-in account, if there is one
                com.google.firebase.messaging.r_2 authFlowContext = activity.pushMessageSubscriber;
                // Nothing is launched while pushMessageSubscriber is null.
                if (authFlowContext != null) {
                    Headers headers = (Headers) authFlowContext.b;
                    ProfileRepository profileRepository = (ProfileRepository) headers.value;

                    // The account state is read once, at invoke time, so a later change to the
                    // flow does not affect this launch.
                    AccountRef accountRef = (AccountRef) profileRepository.stateFlowCopy.getValue();

                    // Any other AccountRef leaves createUid null, so only an AccountSnapshot leads
                    // to a logout launch.
                    if (accountRef instanceof AccountSnapshot) {
                        AccountSnapshot accountSnapshot = (AccountSnapshot) accountRef;
                        long j = accountSnapshot.getUid();

                        com.yandex.passport.internal.entities.h_2 uidHelper = com.yandex.passport.internal.entities.h_2.INSTANCE;
                        Environment defaultEnvironment = Environment.DEFAULT;
                        Environment env = Environment.from(profileRepository.environment);

                        // The numeric uid is combined with the environment built from the
                        // repository's environment field, not with the Environment.DEFAULT value
                        // read just above.
                        createUid = com.yandex.passport.data.network.n_2.g(uidHelper, env, j);
                    } else {
                        createUid = null;
                    }
                    if (createUid != null) {
                        SettingsState settingsState = (SettingsState) authFlowContext.a;
                        settingsState.getClass();
                        PassportTheme theme = PassportTheme.FOLLOW_SYSTEM;
                        ProgressAnimation.Default animation = ProgressAnimation.Default.INSTANCE;
                        ProgressSize.Default size = ProgressSize.Default.INSTANCE;
                        ProgressBackground.Default background = ProgressBackground.Default.INSTANCE;

                        ProgressProperties progressProperties = new ProgressProperties(animation, size, background, true);
                        java.util.Map clock = y_2.a;

                        Uid.Companion.getClass();
                        Uid uid = com.yandex.passport.internal.entities.h_2.b(createUid);

                        ProgressProperties blackscreenProperties = com.yandex.passport.data.network.core.d_2.l0(progressProperties);
                        // Built from the converted uid, the FOLLOW_SYSTEM theme, the progress
                        // properties after d_2.l0 and the map read from y_2.a; the null and true
                        // arguments are passed as they stand.
                        LogoutProperties logoutProperties = new LogoutProperties(uid, theme, null, true, blackscreenProperties, clock);

                        ((androidx.activity.result.ActivityResultLauncher) settingsState.lifecycleLoggingOrLauncher).launch(logoutProperties);
                    }
                }
                return unit;
            case 1:
                androidx.lifecycle.LiveData liveData = ActivityEvents.liveData;
                // Kind 1 delegates entirely to ActivityEvents with this activity.
                ActivityEvents.handle(activity);
                return unit;
            case 2:
                AuthFlowViewModel flowViewModel = (AuthFlowViewModel) activity.colorEditorViewModel.getValue();
                // For any step other than 1, kind 2 does nothing.
                if (flowViewModel.step == 1) {
                    StyleViewModel colorPickerViewModel2 = activity.getColorPickerViewModel();
                    colorPickerViewModel2.initStyle(false, true);
                }
                return unit;
            default:
                AuthFlowViewModel authFlowViewModel = (AuthFlowViewModel) activity.colorEditorViewModel.getValue();
                int step = authFlowViewModel.step;
                // The step is mapped to an index first. Indices 0 and 2 reset the style, 1 commits
                // the preview styles, and any other index throws NoWhenBranchMatchedException.
                int index = IntHashing.indexOf(step);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        StyleViewModel colorPickerViewModel6 = activity.getColorPickerViewModel();
                        colorPickerViewModel6.reset();
                    } else {
                        StyleViewModel colorPickerViewModel5 = activity.getColorPickerViewModel();
                        // Index 1 commits the preview: the saved day and night backups go to
                        // updateState with true, and then both fields are nulled so they are not
                        // held after the commit.
                        colorPickerViewModel5.updateState(true, null, colorPickerViewModel5.backupDayConfig,
                                colorPickerViewModel5.backupNightConfig);
                        colorPickerViewModel5.backupDayConfig = null;
                        colorPickerViewModel5.backupNightConfig = null;
                    }
                } else {
                    StyleViewModel colorPickerViewModel7 = activity.getColorPickerViewModel();
                    colorPickerViewModel7.reset();
                }
                return unit;
        }
    }
}
