/*
 * Hosts the speech recognition GUI. onCreate copies the launching intent's extras into the shared
 * RecognizerSettings.values and then builds the overlay; onPostResume presents that overlay once
 * RECORD_AUDIO is granted and asks for it otherwise. Three finish methods end a session by setting
 * a result intent that always carries the chosen language: code 0 for a cancel, 1 with an Error,
 * -1 with the recognized text. Each does nothing once the activity is finishing. Back and onPause
 * both route into finishWithCancel, so leaving the screen reports a cancel, or the error currently
 * shown.
 */
package ru.yandex.speechkit.gui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import app.inject.SharedStateHolder;
import app.media.dispatch.ReleaseTask;
import sound.SoundPlayer;
import com.yandex.passport.data.network.core.PassportUiHelpers;
import com.yandex.passport.data.network.token.ExternalActionIntents;
import compat.ReceiverRegistrar;
import emoji2.RecognizerOverlay;
import ru.yandex.speechkit.AudioProcessingMode;
import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineModel;
import ru.yandex.speechkit.R;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.SoundBuffers;
import ru.yandex.speechkit.SpeechKitHolder;
import ru.yandex.speechkit.Track;
import ru.yandex.speechkit.internal.SKLog;
import settings.RecognizerSettings;
import settings.RecognizerSettingsValues;

public final class RecognizerActivity extends FragmentActivity {

    /**
     * Groups the start, finish, cancel and error sound buffers; finishWithResult plays this
     * holder's delegate as a SoundBuffer when saveAudio is on.
     */
    @NonNull
    public final SharedStateHolder soundBuffers = new SharedStateHolder(SoundBuffers.startSound, SoundBuffers.finishSound, SoundBuffers.cancelSound, SoundBuffers.errorSound);
    @NonNull
    public final ExternalActionIntents idHelper = new ExternalActionIntents(28);
    /**
     * Assigned only in onCreate when an intent is present; the finish methods,
     * onConfigurationChanged and the permission paths dereference it directly, so they rely on
     * onCreate having set it.
     */
    @Nullable
    public RecognizerOverlay overlay;
    /**
     * Read only by finishWithResult for biometry and the request id; it is null until assigned
     * from outside this class, and then those extras are left out.
     */
    @Nullable
    public Recognition recognition;
    @Nullable
    public Track track;

    /**
     * Cancelling while an error is on screen reports that error instead of a plain cancel. This
     * applies only when the error fragment is added and holds an Error under
     * "ERROR_BUNDLE_KEY".
     */
    public final void finishWithCancel() {
        SKLog.logMethod(new Object[0]);
        // The error fragment is consulted first; a missing arguments bundle, or no Error under the
        // key, falls through to the plain cancel path below.
        ErrorFragment errorFragment = (ErrorFragment) getSupportFragmentManager().findFragmentByTag("ru.yandex.speechkit.gui.j");
        if (errorFragment != null && errorFragment.isAdded()) {
            Bundle bundle = errorFragment.getArguments();
            Error error = bundle != null ? (Error) bundle.getSerializable("ERROR_BUNDLE_KEY") : null;
            if (error != null) {
                finishWithError(error);
                return;
            }
        }
        RecognizerFragment recognizerFragment = (RecognizerFragment) getSupportFragmentManager().findFragmentByTag("ru.yandex.speechkit.gui.y");
        if (recognizerFragment != null && recognizerFragment.isAdded()) {
            SKLog.logMethod(new Object[0]);
            // The running recognizer is destroyed and the reference cleared before the result is
            // set, so nothing keeps recording while the screen closes.
            if (recognizerFragment.currentRecognizer != null) {
                SKLog.d("currentRecognizer != null");
                recognizerFragment.currentRecognizer.destroy();
                recognizerFragment.currentRecognizer = null;
            }
        }
        boolean isFinishing = isFinishing();
        SKLog.d("finishWithCancel: isFinishing(): " + isFinishing);
        // Once the activity is finishing, the result already set is kept; onPause also calls this
        // method, so without the check a pause after a finish method would replace that result
        // with a cancel.
        if (!isFinishing) {
            Intent intent = new Intent();
            intent.putExtra("ru.yandex.speechkit.gui.language", RecognizerSettings.values.language.getValue());
            // Result code 0 with only the language extra marks a cancel; the overlay is dismissed
            // only if it is showing.
            setResult(0, intent);
            this.overlay.dismissIfShown();
        }
    }

    /**
     * Sets result code 1 with the Error and the language, then dismisses the overlay if shown.
     * Because it skips everything while finishing, the first error reported wins over later calls,
     * including the one onPause triggers through finishWithCancel.
     */
    public final void finishWithError(Error error) {
        boolean isFinishing = isFinishing();
        SKLog.d("finishWithError: " + error.toString() + ", isFinishing(): " + isFinishing);
        if (!isFinishing) {
            Intent intent = new Intent();
            intent.putExtra("ru.yandex.speechkit.gui.error", error);
            intent.putExtra("ru.yandex.speechkit.gui.language", RecognizerSettings.values.language.getValue());
            setResult(1, intent);
            this.overlay.dismissIfShown();
        }
    }

    /**
     * Sets result code -1 with the text and language plus optional biometry, request id and track
     * extras, then closes the overlay through its success path; skipped entirely while finishing.
     */
    public final void finishWithResult(String str) {
        boolean isFinishing = isFinishing();
        SKLog.d("finishWithResult: " + str + ", isFinishing(): " + isFinishing);
        if (!isFinishing) {
            RecognizerSettingsValues recognizerSettingsValues = RecognizerSettings.values;
            Intent intent = new Intent();
            intent.putExtra("ru.yandex.speechkit.gui.result", str);
            intent.putExtra("ru.yandex.speechkit.gui.language", recognizerSettingsValues.language.getValue());
            // Biometry is attached only when the caller requested it and a recognition is present.
            if (recognizerSettingsValues.requestBiometry) {
                Recognition recognition = this.recognition;
                if (recognition != null) {
                    intent.putExtra("ru.yandex.speechkit.biometry_results", recognition.getBiometry());
                }
            }
            // With music recognition on, the track extra is put unconditionally, so the receiver
            // may find a null track, while the request id still needs a recognition; with it off,
            // only the request id is added.
            if (recognizerSettingsValues.enableMusicRecognition) {
                Recognition recognition2 = this.recognition;
                Track track = this.track;
                ExternalActionIntents externalActionIntents = this.idHelper;
                externalActionIntents.getClass();
                if (recognition2 != null) {
                    intent.putExtra("ru.yandex.speechkit.gui.request_id", recognition2.getRequestId());
                }
                intent.putExtra("ru.yandex.speechkit.gui.track", track);
            } else {
                Recognition recognition3 = this.recognition;
                if (recognition3 != null) {
                    ExternalActionIntents externalActionIntents2 = this.idHelper;
                    externalActionIntents2.getClass();
                    intent.putExtra("ru.yandex.speechkit.gui.request_id", recognition3.getRequestId());
                }
            }
            setResult(-1, intent);
            RecognizerOverlay recognizerOverlay = overlay;
            // kaomoji marks that the success dismiss has already run, so a repeated call neither
            // plays the sound again nor dismisses twice; with the overlay hidden, nothing is
            // played.
            if (recognizerOverlay.isShown() && !recognizerOverlay.kaomoji) {
                recognizerOverlay.kaomoji = true;
                if (recognizerSettingsValues.saveAudio) {
                    SoundPlayer.instance.play((SoundBuffer) ((RecognizerActivity) recognizerOverlay.host).soundBuffers.delegate);
                }
                recognizerOverlay.dismiss();
            }
        }
    }

    /**
     * Back skips the default handling: it logs the press and reports a cancel through
     * finishWithCancel, which also destroys any running recognizer.
     */
    @Override
    public final void onBackPressed() {
        SpeechKitHolder.instance.getEventLogger().logButtonPressed("ysk_gui_button_back_pressed", null);
        finishWithCancel();
    }

    /**
     * After a configuration change, stretches the window to the new display size, then re-lays out
     * whatever is showing: the overlay panel, the hypotheses fragment's touch handling and the
     * recognizer fragment's layout; fragments not added are skipped.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
        RecognizerOverlay recognizerOverlay = overlay;
        if (recognizerOverlay.isShown()) {
            RecognizerActivity recognizerActivity = (RecognizerActivity) recognizerOverlay.host;
            final int screenHeightWithoutBars = PassportUiHelpers.getScreenHeightWithoutBars(recognizerActivity);
            final int popupMaxHeight = PassportUiHelpers.getPopupMaxHeight(recognizerActivity);
            ViewGroup viewGroup = (ViewGroup) recognizerOverlay.contentView;
            // A fresh TouchState is built because it captures the screen and popup heights, both
            // of which can change with the configuration.
            viewGroup.setOnTouchListener(new TouchState(recognizerActivity, viewGroup, screenHeightWithoutBars, popupMaxHeight));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(PassportUiHelpers.getLandscapeHeight(recognizerActivity), popupMaxHeight);
            layoutParams.gravity = 49;
            viewGroup.setLayoutParams(layoutParams);
            // Shifts the panel down by the gap between the screen height without bars and the
            // popup's maximum height; for example 1800 and 1200 give a 600 px offset.
            viewGroup.setTranslationY(screenHeightWithoutBars - popupMaxHeight);
            viewGroup.requestFocus();
        }
        HypothesesFragment hypothesesFragment = (HypothesesFragment) getSupportFragmentManager().findFragmentByTag("ru.yandex.speechkit.gui.q");
        if (hypothesesFragment != null && hypothesesFragment.isAdded()) {
            hypothesesFragment.setupTouchListener();
        }
        RecognizerFragment recognizerFragment = (RecognizerFragment) getSupportFragmentManager().findFragmentByTag("ru.yandex.speechkit.gui.y");
        if (recognizerFragment != null && recognizerFragment.isAdded()) {
            recognizerFragment.updateLayout();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Intent intent = getIntent();
        // The theme must be applied before super.onCreate and setContentView so the inflated
        // layout uses the dark style.
        if (intent != null && intent.getBooleanExtra("ru.yandex.speechkit.gui.night_theme", false)) {
            setTheme(R.style.YSKDarkTheme);
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_recognizer);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Without an intent there are no settings to read, so the activity finishes right after
        // its layout is set and overlay stays null.
        if (intent == null) {
            finish();
        } else {
            RecognizerSettingsValues recognizerSettingsValues = RecognizerSettings.values;
            recognizerSettingsValues.getClass();
            recognizerSettingsValues.resourceFlag = getResources().getBoolean(R.bool.is_sw_600dp);
            String stringExtra = intent.getStringExtra("ru.yandex.speechkit.gui.language");
            // An empty or missing language extra falls back to the device locale joined as
            // language-country, for example en and US give en-US; a Language whose value is empty
            // leaves the previous setting in place.
            if (TextUtils.isEmpty(stringExtra)) {
                Locale locale = getResources().getConfiguration().locale;
                Language language = new Language(locale.getLanguage() + "-" + locale.getCountry());
                if (!TextUtils.isEmpty(language.getValue())) {
                    recognizerSettingsValues.language = language;
                }
            } else {
                Language language2 = new Language(intent.getStringExtra("ru.yandex.speechkit.gui.language"));
                if (!TextUtils.isEmpty(language2.getValue())) {
                    recognizerSettingsValues.language = language2;
                }
            }
            OnlineModel onlineModel = new OnlineModel(intent.getStringExtra("ru.yandex.speechkit.gui.model"));
            // The model is replaced only when the extra gives a non-empty name; otherwise the
            // setting already held in RecognizerSettings.values stays.
            if (!TextUtils.isEmpty(onlineModel.getName())) {
                recognizerSettingsValues.model = onlineModel;
            }
            // Defaults when extras are absent: hypotheses, partial results and punctuation on;
            // capitalization, biometry, platform recognizer and both music flags off; processing
            // mode 0.
            recognizerSettingsValues.showHypotheses = intent.getBooleanExtra("ru.yandex.speechkit.gui.show_hypotheses", true);
            recognizerSettingsValues.showPartialResults = intent.getBooleanExtra("ru.yandex.speechkit.gui.show_partial_results", true);
            // Unlike the grammar and token below, a missing activation model is stored as null
            // rather than as an empty string.
            recognizerSettingsValues.retryActivationModel = intent.getStringExtra("ru.yandex.speechkit.gui.retry_activation_model");
            recognizerSettingsValues.enableCapitalization = intent.getBooleanExtra("ru.yandex.speechkit.gui.enable_capitalization", false);
            recognizerSettingsValues.enablePunctuation = intent.getBooleanExtra("ru.yandex.speechkit.gui.enable_punctuation", true);
            recognizerSettingsValues.requestBiometry = intent.getBooleanExtra("ru.yandex.speechkit.gui.request_biometry", false);
            String stringExtra2 = intent.getStringExtra("ru.yandex.speechkit.gui.custom_grammar");
            // A missing grammar is stored as an empty string, so customGrammar is never null after
            // onCreate; the OAuth token below follows the same rule.
            if (stringExtra2 == null) {
                recognizerSettingsValues.customGrammar = "";
            } else {
                recognizerSettingsValues.customGrammar = stringExtra2;
            }
            recognizerSettingsValues.audioProcessingMode = new AudioProcessingMode(intent.getIntExtra("ru.yandex.speechkit.gui.audio_processing_mode", 0));
            recognizerSettingsValues.allowPlatformRecognizer = intent.getBooleanExtra("ru.yandex.speechkit.gui.allow_platform_recognizer", false);
            this.idHelper.getClass();
            recognizerSettingsValues.enableMusicRecognition = intent.getBooleanExtra("ru.yandex.speechkit.gui.enable_music_recognition", false);
            recognizerSettingsValues.recognizeMusicOnly = intent.getBooleanExtra("ru.yandex.speechkit.gui.recognize_music_only", false);
            String stringExtra3 = intent.getStringExtra("ru.yandex.speechkit.gui.oauthtoken");
            if (stringExtra3 == null) {
                recognizerSettingsValues.oauthToken = "";
            } else {
                recognizerSettingsValues.oauthToken = stringExtra3;
            }
            String stringExtra4 = intent.getStringExtra("ru.yandex.speechkit.gui.uniproxyurl");
            // Without the extra, a fixed default WebSocket endpoint is used.
            if (stringExtra4 == null) {
                recognizerSettingsValues.uniproxyUrl = "wss://uniproxy.alice.yandex.net/uni.ws";
            } else {
                recognizerSettingsValues.uniproxyUrl = stringExtra4;
            }
            SpeechKitHolder.instance.getEventLogger().reportEvent("ysk_gui_create");
            // Created last, after every setting above is stored; the listener is given kind 3 and
            // this activity as its owner.
            this.overlay = new RecognizerOverlay(this, new RecognizerListener(3, this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The release work is posted to the main looper rather than run inline, so it runs after
        // this destroy callback has returned.
        new Handler(SpeechKitHolder.instance.getContext().getMainLooper()).post(new ReleaseTask());
        SpeechKitHolder.instance.getEventLogger().reportEvent("ysk_gui_destroy");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any pause, including a switch to another app, ends the session: a cancel, or the shown
        // error.
        finishWithCancel();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Checked on every resume, so the overlay is presented only while RECORD_AUDIO is granted;
        // otherwise request code 100 brings the answer back to onRequestPermissionsResult.
        if (ReceiverRegistrar.checkSelfPermission(getApplicationContext(), "android.permission.RECORD_AUDIO") != 0) {
            requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 100);
        } else {
            this.overlay.present();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        // Answers for other request codes go to the default handling untouched.
        if (i != 100) {
            super.onRequestPermissionsResult(i, strArr, iArr);
            return;
        }
        // Only exactly one grant result equal to 0 counts as granted; an empty array, as from an
        // interrupted request, falls into the denial branches.
        if (iArr.length == 1 && iArr[0] == 0) {
            this.overlay.present();
        } else if (!shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
            finishWithError(new Error(102, "Record audio permission were not granted. And won't."));
            finish();
        } else {
            finishWithError(new Error(4, "Record audio permission were not granted."));
            finish();
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        SpeechKitHolder.instance.getEventLogger().reportEvent("ysk_gui_go_to_background");
    }
}
