/*
 * Serves two roles picked by the constructor, which fill the same Object fields with different
 * things. With an EmojiIndex it is the emoji panel's analytics sink; with a RecognizerActivity it
 * manages a bottom sheet that present attaches and slides up and dismiss slides away. Methods of
 * one role cast fields to the other role's types, so mixing roles fails with ClassCastException.
 */
package emoji2;


import ru.yandex.androidkeyboard.R;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.keyboard2.OwnerHolder;
import app.metrics.EventReporter;

import com.yandex.passport.data.network.core.PassportUiHelpers;

import emoji.provider.EmojiIndex;

import java.io.Serializable;
import java.util.Collections;

import settings.RecognizerSettings;
import sound.SoundPlayer;

import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.SpeechKitHolder;
import ru.yandex.speechkit.gui.CancelButtonTouchListener;
import ru.yandex.speechkit.gui.DialogAnimatorListener;
import ru.yandex.speechkit.gui.DialogAnimatorUpdateListener;
import ru.yandex.speechkit.gui.RecognizerActivity;
import ru.yandex.speechkit.gui.RecognizerListener;
import ru.yandex.speechkit.gui.SheetAnimatorListener;
import ru.yandex.speechkit.gui.TouchState;

public final class RecognizerOverlay {
    /**
     * Emoji role: kaomoji mode. Sheet role: false until dismissal starts, then true, which stops
     * dismissIfShown from running twice.
     */
    public boolean kaomoji;
    /**
     * Emoji role: the event code emoji or kaomoji; sheet role: the activity's content frame that
     * root is added to.
     */
    public final Object container;
    /**
     * Emoji role: the EventReporter; sheet role: the view that is sized, animated and touched.
     */
    public final Object contentView;
    /**
     * Emoji role: the key that wraps each logged value; sheet role: the RecognizerListener.
     */
    public final Object eventName;
    public final Object host;
    public final Object root;

    public RecognizerOverlay(EmojiIndex emojiIndex, OwnerHolder ownerHolder, EventReporter eventReporter, boolean z) {
        this.host = emojiIndex;
        this.root = ownerHolder;
        this.contentView = eventReporter;
        this.kaomoji = z;
        this.container = z ? "kaomoji" : "emoji";
        this.eventName = z ? "kaomoji_service" : "emoji_service";
    }

    public RecognizerOverlay(RecognizerActivity recognizerActivity, RecognizerListener recognizerListener) {
        this.host = recognizerActivity;
        this.eventName = recognizerListener;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(recognizerActivity);
        this.container = (ViewGroup) recognizerActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Inflated against the content frame with attachToRoot false, so frame layout params apply
        // but nothing is attached until present.
        this.root = (ViewGroup) layoutInflaterFrom.inflate(2131624311, (ViewGroup) this.container, false);
        this.contentView = (ViewGroup) ((View) this.root).findViewById(R.id.recognizer_activity_root);
        ((View) this.root).findViewById(R.id.recognizer_activity_bottom).setOnTouchListener(new CancelButtonTouchListener(this));
    }

    /**
     * Fades over 25 ms and moves over 300 ms at once; the listener is on the move only, so it
     * fires when the longer part ends.
     */
    public void animateSheet(float fromAlpha, float toAlpha, float fromTranslateY, float toTranslateY, SheetAnimatorListener listener) {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(fromAlpha, toAlpha);
        alphaAnimator.setDuration(25L);
        alphaAnimator.addUpdateListener(new DialogAnimatorUpdateListener(this, 0));
        ValueAnimator translateAnimator = ValueAnimator.ofFloat(fromTranslateY, toTranslateY);
        translateAnimator.setDuration(300L);
        translateAnimator.addUpdateListener(new DialogAnimatorUpdateListener(this, 1));
        translateAnimator.addListener(listener);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, translateAnimator);
        animatorSet.start();
    }

    public void dismissIfShown() {
        // Plays the sound from the activity's soundBuffers only when RecognizerSettings has sound
        // enabled.
        if (isShown() && !this.kaomoji) {
            this.kaomoji = true;
            if (RecognizerSettings.instance.soundEnabled) {
                SoundPlayer.instance.play((SoundBuffer) ((RecognizerActivity) this.host).soundBuffers.state);
            }
            dismiss();
        }
    }

    public void dismiss() {
        this.kaomoji = true;
        int screenHeightWithoutBars = PassportUiHelpers.getScreenHeightWithoutBars((RecognizerActivity) this.host);
        // Slides from the current offset down to the screen height, off the bottom, while alpha
        // falls from 0.45 to 0.
        animateSheet(0.45f, 0.0f, ((ViewGroup) this.contentView).getTranslationY(), screenHeightWithoutBars, new DialogAnimatorListener(this, 1));
        SpeechKitHolder.instance.getEventLogger().logUiTimingsEvent("animationDialogBeforeDismiss");
    }

    public boolean isShown() {
        // True once root, which holds the bottom view, is under the content frame.
        return ((ViewGroup) this.container).findViewById(R.id.recognizer_activity_bottom) != null;
    }

    /**
     * Example: in the emoji role, logEvent("open") reports under emoji the map {emoji_service:
     * open}.
     */
    public void logEvent(Serializable value) {
        ((EventReporter) this.contentView).reportEventMap((String) this.container, Collections.singletonMap((String) this.eventName, value));
    }

    public void present() {
        if (isShown()) {
            return;
        }
        ((ViewGroup) this.container).addView((ViewGroup) this.root);
        RecognizerActivity recognizerActivity = (RecognizerActivity) this.host;
        int screenHeightWithoutBars = PassportUiHelpers.getScreenHeightWithoutBars(recognizerActivity);
        int popupMaxHeight = PassportUiHelpers.getPopupMaxHeight(recognizerActivity);
        // Width comes from getLandscapeHeight, height from getPopupMaxHeight; gravity 49 is TOP |
        // CENTER_HORIZONTAL.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(PassportUiHelpers.getLandscapeHeight(recognizerActivity), popupMaxHeight);
        layoutParams.gravity = 49;
        ViewGroup viewGroup = (ViewGroup) this.contentView;
        viewGroup.setLayoutParams(layoutParams);
        // Example: with a 2000 px screen and a 1200 px maximum the sheet slides from 2000 to 800,
        // its top resting 1200 px above the bottom, while alpha rises to 0.45.
        animateSheet(0.0f, 0.45f, screenHeightWithoutBars, screenHeightWithoutBars - popupMaxHeight, new DialogAnimatorListener(this, 0));
        SpeechKitHolder.instance.getEventLogger().logUiTimingsEvent("animationDialogBeforePresent");
        viewGroup.setOnTouchListener(new TouchState(recognizerActivity, viewGroup, screenHeightWithoutBars, popupMaxHeight));
        viewGroup.requestFocus();
    }
}
