/*
 * Runs one online speech recognition session and switches its views among four display modes:
 * blank, hint, listening wave, and circle with result text. onCreate builds and prepares an
 * OnlineRecognizer from the current RecognizerSettings. onCreateView binds the views, picks the
 * starting state from the arguments, and either starts recording or finishes the activity with an
 * error when microphone permission is missing. createRecognizer copies the settings into an
 * OnlineRecognizerBuilder and adds a device audio source only when sound is enabled and the music
 * stream is audible. updateLayout sizes the result text and the circle from the popup's maximum
 * height.
 */
package ru.yandex.speechkit.gui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import compat.ReceiverRegistrar;
import settings.RecognizerSettings;
import settings.RecognizerSettingsValues;
import util.IntHashing;
import accessibility.callbacks.GuardedCallback;
import com.yandex.passport.data.network.core.PassportUiHelpers;
import com.yandex.passport.internal.ui.webview.c_2;
import ru.yandex.speechkit.AudioProcessingMode;
import ru.yandex.speechkit.BaseAudioSource;
import ru.yandex.speechkit.EchoCancellingAudioSource;
import ru.yandex.speechkit.EventLoggerProvider;
import ru.yandex.speechkit.OnlineRecognizer;
import ru.yandex.speechkit.OnlineRecognizerBuilder;
import ru.yandex.speechkit.R;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.internal.SKLog;

public final class RecognizerFragment extends androidx.fragment.app.Fragment {
    final static private String START_WITH_EMPTY_SCREEN_BUNDLE_KEY = "START_WITH_EMPTY_SCREEN_BUNDLE_KEY";

    public static final int DEFAULT_VALUE = 0;

    /**
     * Starts at 2, so a first setScreenState(2) returns at once and leaves every view at its
     * layout visibility.
     */
    public int screenState = 2;
    /**
     * Reset in onCreate, then copied from the built recognizer; when it is true, onCreate turns
     * sound off in the shared settings.
     */
    public boolean usePlatformRecognizer = false;

    public CircleState circleState;
    /**
     * Assigned only when createRecognizer wraps the base source for echo cancelling.
     */
    public EchoCancellingAudioSource echoCancellingSource = null;
    public AutoResizeTextView resultText;
    public OnlineRecognizer currentRecognizer;
    public Recognition recognition;
    public TextView hintText;
    public WaveTextView waveText;
    public c_2 analyzingArgs;

    /**
     * A fragment built with the plain constructor has no arguments and starts in state 2 instead.
     */
    public static RecognizerFragment newInstance() {
        RecognizerFragment fragment = new RecognizerFragment();
        Bundle args = new Bundle();
        args.putBoolean(START_WITH_EMPTY_SCREEN_BUNDLE_KEY, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        usePlatformRecognizer = false;
        RecognizerSettingsValues settings = RecognizerSettings.current;
        currentRecognizer = createRecognizer(settings);
        currentRecognizer.prepare();
        // This writes the shared settings object, so later readers such as createRecognizer's
        // volume check and HypothesesFragment's sound cue see sound disabled whenever the platform
        // recognizer is used.
        settings.soundEnabled = !usePlatformRecognizer;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ysk_fragment_listner, container, false);
        hintText = (TextView)rootView.findViewById(R.id.hint);
        waveText = (WaveTextView)rootView.findViewById(R.id.wavetext);
        resultText = (AutoResizeTextView)rootView.findViewById(R.id.result_text);
        // The starting text size becomes the maximum and half of it the minimum; a 48 px size
        // gives a 24 px floor.
        resultText.maxTextSize = resultText.getTextSize();
        resultText.requestLayout();
        resultText.invalidate();
        resultText.minTextSize = resultText.getTextSize() / 2.0f;
        resultText.requestLayout();
        resultText.invalidate();
        resultText.callback = new GuardedCallback(this);
        circleState = new CircleState();
        circleState.circleView = (CircleView)rootView.findViewById(R.id.circle_view);
        circleState.bridge();
        analyzingArgs = new c_2(13, null, resultText);
        BaseBundle arguments = getArguments();
        if (arguments != null && arguments.getBoolean(START_WITH_EMPTY_SCREEN_BUNDLE_KEY)) {
            setScreenState(1);
        } else {
            setScreenState(2);
        }
        Context context = getContext();
        if (context != null) {
            // Without microphone permission the activity is finished with error code 4 and
            // recording never starts, though the rest of the view setup still runs.
            if (ReceiverRegistrar.checkPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                RecognizerActivity recognizerActivity = (RecognizerActivity)getActivity();
                recognizerActivity.finishWithError(new ru.yandex.speechkit.Error(4, "Record audio permission were not granted."));
            } else {
                // The recognizer is rebuilt here only if currentRecognizer is null at this point.
                if (currentRecognizer == null) {
                    currentRecognizer = createRecognizer(RecognizerSettings.current);
                }
                EventLoggerProvider.INSTANCE.getEventLogger().logUiTimingsEvent("recognizerStart");
                currentRecognizer.startRecording();
            }
        }
        updateLayout();
        // Taps on the overlay's content root go to a ButtonClickListener in mode 0 tied to this
        // fragment.
        final ViewGroup rootView1 = (ViewGroup)((RecognizerActivity)getActivity()).overlay.contentView;
        rootView1.setOnClickListener(new ButtonClickListener(0, this));
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        hintText = null;
        if (waveText != null) {
            // The wave animation set is cancelled before the reference is dropped.
            waveText.animatorSet.cancel();
        }
        waveText = null;
        resultText = null;
        circleState = null;
        analyzingArgs = null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        SKLog.logMethod();
        // Any animator held in analyzingArgs is ended, which jumps it to its final value, and the
        // slot is cleared so a later onStop skips it.
        if (analyzingArgs != null && analyzingArgs.b != null) {
            ((ObjectAnimator) analyzingArgs.b).end();
            analyzingArgs.b = null;
        }
    }

    public final void updateLayout() {
        // Does nothing before onCreateView binds the views or after onDestroyView clears them.
        if (resultText != null && circleState != null) {
            int maxHeight = PassportUiHelpers.getPopupMaxHeight(getActivity());
            // The result text takes two thirds of the max popup height using integer math: 900 px
            // gives 600 px.
            resultText.getLayoutParams().height = maxHeight * 2 / 3;
            resultText.requestLayout();
            Resources resources = getResources();
            int paddingHorizontal = resources.getDimensionPixelOffset(R.dimen.ysk_padding_horizontal);
            int paddingTop = resources.getDimensionPixelOffset(R.dimen.ysk_padding_top);
            int paddingTopExtra = resources.getDimensionPixelOffset(R.dimen.ysk_padding_bottom);
            // The top padding stacks the bottom, top and horizontal dimensions, and the bottom
            // padding is zero.
            resultText.setPadding(paddingHorizontal, paddingTopExtra + (paddingTop + paddingHorizontal), paddingHorizontal, 0);
            // The circle area takes 40% or 33% of the max height depending on the resource flag;
            // for 900 px that is 360 or 297 px, giving a radius of 120 or 99.
            float circleHeightWithoutCloud = RecognizerSettings.current.resourceFlag ? 0.4f : 0.33f;
            int circleViewHeight = (int) (maxHeight * circleHeightWithoutCloud);
            circleState.height = circleViewHeight;
            circleState.radius = circleViewHeight / 3;
            circleState.bridge();
            // The computed height and radius are also pushed straight into the CircleView, which
            // is then redrawn and re-measured.
            CircleView circleView = circleState.circleView;
            circleView.getLayoutParams().height = circleViewHeight;
            circleView.radius = circleState.radius;
            circleView.invalidate();
            circleView.requestLayout();
        }
    }

    /** setScreenState under the name ReadyRunnable calls it by. */
    public final void setState(int screenState) {
        setScreenState(screenState);
    }

    public final void setScreenState(int screenState) {
        // Setting the current state again is ignored, so the views are not re-applied and mode 0
        // does not post a second delayed callback.
        if (this.screenState == screenState) {
            return;
        }
        this.screenState = screenState;
        // IntHashing.ordinal turns the state into a mode; a mode outside 0 to 3 changes nothing
        // but the stored state.
        int mode = IntHashing.ordinal(screenState);
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        return;
                    }
                    // Each branch needs all four views; after onDestroyView only the state field
                    // changes.
                    if (hintText != null && waveText != null && circleState != null && resultText != null) {
                        // Mode 3 shows the circle and the result text and hides the hint and wave
                        // (8 is GONE, 0 is VISIBLE).
                        hintText.setVisibility(8);
                        waveText.setVisibility(8);
                        circleState.circleView.setVisibility(0);
                        resultText.setVisibility(0);
                        return;
                    }
                    return;
                }
                if (hintText != null && waveText != null && circleState != null && resultText != null) {
                    // Mode 2 logs the speak screen and shows only the wave text.
                    EventLoggerProvider.INSTANCE.getEventLogger().setAndLogScreenName("ysk_gui_speak", null);
                    hintText.setVisibility(8);
                    waveText.setVisibility(0);
                    circleState.circleView.setVisibility(8);
                    resultText.setVisibility(8);
                    return;
                }
                return;
            }
            if (hintText != null && waveText != null && circleState != null && resultText != null) {
                // Mode 1 shows only the hint.
                hintText.setVisibility(0);
                waveText.setVisibility(8);
                circleState.circleView.setVisibility(8);
                resultText.setVisibility(8);
            }
        } else if (hintText != null && waveText != null && circleState != null && resultText != null) {
            // Mode 0 hides all four views, and after 200 ms ReadyRunnable calls back into this
            // fragment through setState.
            hintText.setVisibility(8);
            waveText.setVisibility(8);
            circleState.circleView.setVisibility(8);
            resultText.setVisibility(8);
            // The no-argument Handler binds to the calling thread's looper, so the runnable runs
            // on that thread.
            Handler handler = new Handler();
            handler.postDelayed(new ReadyRunnable(this), 200);
        }
    }

    public final OnlineRecognizer createRecognizer(RecognizerSettingsValues settings) {
        Context context = getContext();
        // A custom audio source is only used when sound is on and audible
        boolean isVolumeOn = (context == null || ((AudioManager)context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC) == 0) ? false : RecognizerSettings.current.soundEnabled;
        OnlineRecognizerBuilder onlineRecognizerBuilder;
        // A non-empty modelName takes precedence over the model setting.
        if (!TextUtils.isEmpty(settings.modelName)) {
            onlineRecognizerBuilder = new OnlineRecognizerBuilder(settings.language, settings.modelName, new RecognitionUiListener(this));
        } else {
            onlineRecognizerBuilder = new OnlineRecognizerBuilder(settings.language, settings.model, new RecognitionUiListener(this));
        }
        // The remaining options are copied straight from settings, except newEnergyWeight, which
        // is fixed at 0.9.
        onlineRecognizerBuilder.enableCapitalization = settings.enableCapitalization;
        onlineRecognizerBuilder.enablePunctuation = settings.enablePunctuation;
        onlineRecognizerBuilder.requestBiometry = settings.requestBiometry;
        onlineRecognizerBuilder.newEnergyWeight = 0.9f;
        onlineRecognizerBuilder.usePlatformRecognizer = settings.allowPlatformRecognizer;
        onlineRecognizerBuilder.enabledMusicRecognition = settings.enableMusicRecognition;
        onlineRecognizerBuilder.recognitionOptions = settings.customGrammar;
        onlineRecognizerBuilder.serverUrl = settings.uniproxyUrl;
        onlineRecognizerBuilder.recognizeMusicOnly = settings.recognizeMusicOnly;
        if (isVolumeOn) {
            BaseAudioSource baseAudioSource = new BaseAudioSource(context);
            // With processing mode ONE the base source is wrapped in an EchoCancellingAudioSource,
            // which is also kept in echoCancellingSource.
            onlineRecognizerBuilder.audioSource = AudioProcessingMode.ONE.equals(settings.audioProcessingMode)
                    ? (echoCancellingSource = new EchoCancellingAudioSource(baseAudioSource))
                    : baseAudioSource;
        }
        OnlineRecognizer onlineRecognizer = onlineRecognizerBuilder.build();
        // The flag is read from the built recognizer, not from the settings.
        usePlatformRecognizer = onlineRecognizer.usePlatformRecognizer;
        return onlineRecognizer;
    }

}
