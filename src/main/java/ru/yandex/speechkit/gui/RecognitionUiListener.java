/*
 * Reacts to recognizer callbacks by updating the owning RecognizerFragment's screen: screen states
 * when recording and speech begin, an earcon when speech is detected, a circle whose radius
 * follows input power, and partial text. When speech ends, the circle is faded and a pulse starts
 * on the analyzing label. onPrepared then stops the pulse, copies the latest recognition's
 * hypotheses and either shows results or fades the circle. showResults finishes the activity with
 * the best text or opens a hypotheses list, and onError replaces the screen with an ErrorFragment.
 * The hypotheses and resultsPending fields carry state between these callbacks.
 */
package ru.yandex.speechkit.gui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import com.yandex.passport.common.util.PassportUtils2;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import settings.RecognizerSettings;
import settings.RecognizerSettingsValues;
import sound.SoundPlayer;
import ru.yandex.speechkit.AudioProcessingMode;
import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.RecognitionHypothesis;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;
import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.SpeechKitCore;
import ru.yandex.speechkit.Track;
import ru.yandex.speechkit.internal.SKLog;

public final class RecognitionUiListener implements RecognizerListener {
    /**
     * Both flags are read once from settings here, so this listener does not pick up later
     * changes.
     */
    public final boolean showPartialText;
    public final boolean showHypothesisList;

    public final RecognizerFragment owner;
    /**
     * Null until onPrepared copies hypotheses from the latest recognition.
     */
    public RecognitionHypothesis[] hypotheses;
    /**
     * Set when fadeOutCircle skips its animation; onPrepared then calls showResults directly
     * instead of fading again.
     */
    public boolean resultsPending;

    public RecognitionUiListener(RecognizerFragment owner) {
        this.owner = owner;
        RecognizerSettingsValues values = RecognizerSettings.instance;
        this.showPartialText = values.showPartialResults;
        this.showHypothesisList = values.showHypotheses;
    }

    /**
     * Does nothing without a circle state, and once finishing is set, later calls do nothing. A
     * visible circle not already at alpha 0.1 is faded: if the power-driven fade is still running,
     * the callback is attached to it; otherwise the radius shrinks to minRadius in 100 ms and
     * alpha falls to 0.1 over 600 ms. A hidden or already dimmed circle skips the animation and
     * goes straight to showResults.
     */
    public final void fadeOutCircle() {
        CircleState state = owner.circleState;
        if (state != null) {
            GuiCallback callback = new GuiCallback(0, this);
            if (!state.finishing) {
                state.finishing = true;
                CircleView circle = state.circle;
                if (circle.getVisibility() == View.VISIBLE && circle.getAlpha() != 0.1f) {
                    AnimatorSet fadeAnimator = state.fadeAnimator;
                    if (fadeAnimator != null && fadeAnimator.isRunning()) {
                        state.fadeAnimator.addListener(new CallbackAnimatorListener(callback, 0));
                    } else {
                        AnimatorSet set = new AnimatorSet();
                        ValueAnimator shrinkAnimator = ValueAnimator.ofFloat(circle.radius, state.minRadius);
                        shrinkAnimator.setDuration(100L);
                        shrinkAnimator.addUpdateListener(new CircleUpdateListener(state, 0));
                        set.playSequentially(shrinkAnimator, state.createAlphaAnimator(circle.getAlpha(), 0.1f, 600L));
                        set.addListener(new CallbackAnimatorListener(callback, 1));
                        set.start();
                    }
                } else {
                    resultsPending = true;
                    showResults();
                }
            }
        }
    }

    public final void showResults() {
        final RecognizerActivity activity = (RecognizerActivity) owner.getActivity();
        // onError clears currentRecognizer, so results arriving after an error are not shown.
        if (owner.currentRecognizer == null) return;
        final String bestResult;
        // With no hypotheses, the best result is an empty string only when empty results are
        // allowed; otherwise the call logs and returns without finishing the activity.
        if (hypotheses == null || hypotheses.length <= 0) {
            if (RecognizerSettings.instance.emptyResultAllowed) {
                bestResult = "";
            } else {
                SKLog.e("Recognizer have sent onRecognitionDone with empty results");
                return;
            }
        } else {
            bestResult = hypotheses[0].getNormalized();
        }
        // Allowing empty results always bypasses the hypotheses list, so the activity finishes
        // with the best result.
        if (!RecognizerSettings.instance.emptyResultAllowed && showHypothesisList) {
            boolean showSingleVariant = hypotheses == null || hypotheses.length == 1;
            if (!showSingleVariant) {
                // fall back to the best result when any hypothesis takes more than three lines
                Resources resources = activity.getResources();
                // A return of -1 makes the width fall back to the default display's width in
                // pixels.
                int h = com.yandex.passport.data.network.core.d_2.L(activity);
                if (h == -1) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    h = metrics.widthPixels;
                }
                TextPaint textPaint = new TextPaint();
                textPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.ysk_hypothesis_text_size));
                // The available text width is the width minus both horizontal margins, for example
                // 1080 - 2 * 48 = 984 pixels for each StaticLayout below.
                int textWidth = h - 2 * resources.getDimensionPixelOffset(R.dimen.ysk_hypothesis_text_horizontal_margin);

                for (RecognitionHypothesis hypothesis : hypotheses) {
                    String text = hypothesis.getNormalized();

                    StaticLayout staticLayout = new StaticLayout(text, textPaint, textWidth,
                            Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
                    int lineCount = staticLayout.getLineCount();
                    if (lineCount > 3) {
                        showSingleVariant = true;
                        break;
                    }
                }
            }

            if (showSingleVariant) {
                activity.finishWithResult(bestResult);
            } else {
                // Every hypothesis is passed on in its original order under the key
                // HypothesesFragment is given, and the same list is logged with the result screen.
                List<String> hypothesisList = new ArrayList<String>();
                for (RecognitionHypothesis hypothesis : hypotheses) {
                    hypothesisList.add(hypothesis.getNormalized());
                }
                FragmentActivity host = owner.getActivity();
                String[] hypothesisArray = hypothesisList.toArray(new String[hypothesisList.size()]);
                Bundle arguments = new Bundle();
                arguments.putStringArray("HYPOTHESES_BUNDLE_KEY", hypothesisArray);
                Fragment fragment = new HypothesesFragment();
                fragment.setArguments(arguments);
                PassportUtils2.showFragment(host, fragment, "ru.yandex.speechkit.gui.q");

                HashMap<String, Object> eventParameters = new HashMap<String, Object>();
                eventParameters.put("hypothesis_list", hypothesisList);
                SpeechKitCore.instance.getEventLogger().setAndLogScreenName("ysk_gui_fragment_result", eventParameters);
            }
        } else {
            activity.finishWithResult(bestResult);
        }
    }

    @Override
    public final void onRecordingBegin() {
        SKLog.logMethod();

        SpeechKitCore.instance.getEventLogger().logUiTimingsEvent("onRecognizerSpeechBegins");

        RecognizerActivity ownerHost = (RecognizerActivity) owner.getActivity();
        if (ownerHost != null && !ownerHost.isFinishing()) {
            // Skipped when the activity is gone or finishing, so a late callback cannot change a
            // closing screen.
            owner.setScreenState(4);
        }
    }

    @Override
    public final void onSpeechDetected() {
        final Context context = owner.getContext();
        if (context == null) return;
        RecognizerActivity activity = (RecognizerActivity) owner.getActivity();
        // When the overlay flag is set, the method returns before both the earcon and the
        // screen-state change below.
        if (activity.overlay.kaomoji) {
            SKLog.d("RecognizerDialogActivity.isCanceled. Skip play start sound");
            return;
        } else {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The earcon is treated as muted when the music stream volume is 0.
            boolean isMuted = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
            if (!isMuted && RecognizerSettings.instance.soundEnabled) {
                SKLog.d("Play sound");
                final SoundBuffer soundBuffer = (SoundBuffer) activity.soundBuffers.appContext;
                // In this processing mode, the earcon samples are copied into a direct buffer and
                // handed to the echo-cancelling source with the earcon's sound info. Copying from
                // duplicate() leaves the original buffer's position untouched for the player, and
                // any failure is only logged, so the sound still plays.
                if (AudioProcessingMode.ONE.equals(RecognizerSettings.instance.audioProcessingMode) && owner.echoCancellingSource != null) {
                    try {
                        ByteBuffer buffer = ByteBuffer.allocateDirect(soundBuffer.getData().remaining());
                        buffer.put(soundBuffer.getData().duplicate());
                        owner.echoCancellingSource.setCancellationBuffer(buffer, soundBuffer.getSoundInfo());
                    } catch (Exception e) {
                        SKLog.e("Failed to set earcon cancellation buffer: " + e);
                    }
                }
                SpeechKitCore.instance.getEventLogger().logUiTimingsEvent("earconBeforePlay");
                SoundPlayer.instance.play(soundBuffer);
            }
        }
        owner.setScreenState(3);
    }

    @Override
    public final void onError(final Recognizer recognizer, Error error) {
        SKLog.logMethod(error.toString());

        // With the platform recognizer, the instance is destroyed on error; onPrepared does the
        // same.
        if (owner.usePlatformRecognizer) {
            recognizer.destroy();
        }

        SpeechKitCore.instance.getEventLogger().logUiTimingsEvent("onRecognizerRecognitionFail");

        RecognizerActivity activity = (RecognizerActivity) owner.getActivity();

        if (activity != null && !activity.isFinishing()) {
            // Clearing currentRecognizer makes any later showResults return early. The error
            // travels in the arguments under the key ErrorFragment reads.
            owner.currentRecognizer = null;
            FragmentActivity host = owner.getActivity();
            Bundle arguments = new Bundle();
            arguments.putSerializable("ERROR_BUNDLE_KEY", error);
            Fragment fragment = new ErrorFragment();
            fragment.setArguments(arguments);
            PassportUtils2.showFragment(host, fragment, "ru.yandex.speechkit.gui.j");
        }
    }

    @Override
    public final void onSpeechEnded() {
        SKLog.logMethod();
        // analyzingArgs may be null, in which case only the circle fade runs.
        if (owner.analyzingArgs != null) {
            SpeechKitCore.instance.getEventLogger().setAndLogScreenName("ysk_gui_analyzing", null);
            com.yandex.passport.internal.ui.webview.c_2 analyzingArgs = owner.analyzingArgs;
            // Checking b first keeps a repeated call from starting a second pulse; onPrepared ends
            // it and clears b.
            if (analyzingArgs.b == null) {
                // pulse the label while the result is being analyzed
                ObjectAnimator pulse = ObjectAnimator.ofFloat((TextView) analyzingArgs.c, "Alpha", new float[]{1.0f, 0.4f});
                analyzingArgs.b = pulse;
                pulse.setDuration(500L);
                pulse.setRepeatCount(ValueAnimator.INFINITE);
                pulse.setRepeatMode(ValueAnimator.REVERSE);
                pulse.start();
            }
        }
        fadeOutCircle();
    }

    @Override
    public final void onPrepared(final Recognizer recognizer) {
        SKLog.logMethod();

        if (owner.usePlatformRecognizer) {
            recognizer.destroy();
        }

        SpeechKitCore.instance.getEventLogger().logUiTimingsEvent("onRecognizerRecognitionDone");

        com.yandex.passport.internal.ui.webview.c_2 analyzingArgs = owner.analyzingArgs;
        if (analyzingArgs != null) {
            // Ending the pulse and nulling b lets the next onSpeechEnded start a fresh one.
            Animator pulse = (ObjectAnimator) analyzingArgs.b;
            if (pulse != null) {
                pulse.end();
                analyzingArgs.b = null;
            }
        }

        RecognizerActivity activity = (RecognizerActivity) owner.getActivity();
        if (activity != null && !activity.isFinishing()) {
            // owner.recognition holds the last result from onRecognitionResult; without one,
            // hypotheses keeps its previous value.
            if (owner.recognition != null) {
                activity.recognition = owner.recognition;
                hypotheses = activity.recognition.getHypotheses();
            }
            // If fadeOutCircle already skipped its animation, the results are shown now. Otherwise
            // the circle fade runs, which does nothing if a fade has already started.
            if (resultsPending) {
                showResults();
            } else {
                fadeOutCircle();
            }
            // Cleared only after showResults, which returns early when currentRecognizer is null.
            owner.currentRecognizer = null;
        }
    }

    @Override
    public final void onPowerUpdated(float power) {
        Activity activity = (RecognizerActivity) owner.getActivity();
        if ((null == activity) || activity.isFinishing()) return;
        // Clamped to 0..1, so the radius math below always sees a value in that range.
        power = Math.max(Math.min(power, 1), 0); // clamp
        if (power < -1) return;

        CircleState circleState = owner.circleState;
        if (circleState == null) return;

        CircleView circle = circleState.circle;
        if (circle.getVisibility() != View.VISIBLE || circleState.finishing) return;

        // peakPower only grows, so the radius is relative to the loudest input so far. With
        // minRadius 40, fullRadius 100, peak 0.8 and power 0.4, scale is 0.5 and the target radius
        // is 40 + 60 * 0.5 = 70; a peak of 0 gives scale 0 and the minimum radius.
        circleState.peakPower = Math.max(power, circleState.peakPower);
        float scale = circleState.peakPower == 0.0f ? 0.0f : power / circleState.peakPower;
        int minRadius = circleState.minRadius;
        float scaledRadius = (float) minRadius + ((float) (circleState.fullRadius - minRadius) * Math.min(scale, 1.0f));

        ValueAnimator powerAnimator = ValueAnimator.ofFloat(circle.radius, scaledRadius);
        powerAnimator.setDuration(100);
        powerAnimator.addUpdateListener(new CircleUpdateListener(circleState, 0));

        // Silence that brings the radius to minRadius starts one chained fade, first the radius
        // and then alpha to 0.1 over 1200 ms. The animatingToFull flag keeps repeated silent
        // updates from restarting it.
        if (scaledRadius == (float) circleState.minRadius && !circleState.animatingToFull) {
            circleState.animatingToFull = true;
            circleState.fadeAnimator = new AnimatorSet();
            circleState.fadeAnimator.playSequentially(powerAnimator, circleState.createAlphaAnimator(circle.getAlpha(), 0.1f, 1200L));
            circleState.fadeAnimator.start();
        } else {
            powerAnimator.start();
        }
        // Any later non-zero power cancels that fade and brings alpha back to 1 in 100 ms;
        // fadeOutCircle checks the same fadeAnimator.
        if (power > 0.0f && circleState.animatingToFull) {
            SKLog.d("Animate to opaque");
            AnimatorSet fadeAnimator = circleState.fadeAnimator;
            if (fadeAnimator != null) {
                fadeAnimator.cancel();
                circleState.fadeAnimator = null;
            }
            circleState.animatingToFull = false;
            circleState.createAlphaAnimator(circle.getAlpha(), 1.0f, 100L).start();
        }
    }

    @Override
    public final void onRecognitionResult(Recognition recognition, boolean isPartial) {
        SpeechKitCore.instance.getEventLogger().logUiTimingsEvent("onRecognizerPartial");

        RecognizerActivity activity = (RecognizerActivity) owner.getActivity();
        if (activity == null || activity.isFinishing()) return;
        // Each result, partial or final, that arrives while the activity is alive replaces the
        // stored recognition on both the activity and the owner.
        activity.recognition = recognition;
        String bestResultText = recognition.getBestResultText();
        SKLog.logMethod(bestResultText);
        // Text is shown only when partial display is enabled, the text is non-empty and the owner
        // has a text view.
        if (showPartialText && !TextUtils.isEmpty(bestResultText) && owner.resultText != null) {
            owner.resultText.setText(bestResultText);
        }
        owner.recognition = recognition;
    }

    @Override
    public final void onRecordingDone() {
        SKLog.logMethod();
        SpeechKitCore.instance.getEventLogger().logUiTimingsEvent("onRecognizerSpeechEnds");
    }

    @Override
    public final void onMusicResult(Track result) {
        RecognizerActivity activity = (RecognizerActivity) owner.getActivity();
        if (activity != null && !activity.isFinishing()) {
            // Stored only while the activity is alive and not finishing.
            activity.track = result;
        }
    }
}
