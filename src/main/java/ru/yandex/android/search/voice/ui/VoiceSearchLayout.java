/*
 * Hosts the voice search screen: a content layout with hint, status, recognized text and an
 * animated circle, plus a retry layout for errors, both inflated into this frame. A recognizer
 * drives it through the RecognitionView calls. showIdle, showListening, showRecognizing,
 * showFinalizing and the two error calls map to setState codes 0 to 4. setVolume resizes and fades
 * the circle, and the result setters update the text and forward to the optional
 * RecognitionListener. onMeasure shrinks the frame to sizeRatio of one incoming dimension and lets
 * the circle use only the offsetFactor share of that height.
 */
package ru.yandex.android.search.voice.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.yandex.searchlib.R;

import ru.yandex.android.search.voice.ui.widget.CircleAnimator;
import ru.yandex.android.search.voice.ui.widget.CircleView;

public class VoiceSearchLayout extends FrameLayout implements View.OnClickListener, RecognitionView {
    private TextView hintView;
    private TextView resultText;
    private CircleView circleView;
    private TextView statusText;
    private View contentView;
    private View retryView;
    private CircleAnimator circleController;
    /**
     * Fraction of the incoming size that onMeasure keeps for the frame's height; 0.4 unless the
     * sizeRatio attribute sets it.
     */
    private float sizeRatio;
    /**
     * Share of the measured height the circle view may use; onMeasure passes the remainder to it
     * as already used height.
     */
    private float offsetFactor;

    private View.OnClickListener retryListener = null;
    private RecognitionListener recognitionListener = null;
    /**
     * In landscape, 0 makes onMeasure take the incoming height as the width; any other value keeps
     * the incoming width.
     */
    private int orientationMode = 0;
    private TextView errorText;

    public VoiceSearchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceSearchLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs, defStyle);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyle) {
        // Defaults, kept when attrs is null or the attribute is absent.
        sizeRatio = 0.4f;
        orientationMode = 0;
        if (attrs != null) {
            final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.VoiceSearchLayout, defStyle, 0);
            sizeRatio = styledAttributes.getFloat(R.styleable.VoiceSearchLayout_sizeRatio, 0.4f);
            if (styledAttributes.hasValue(R.styleable.VoiceSearchLayout_orientationMode)) {
                orientationMode = styledAttributes.getInt(R.styleable.VoiceSearchLayout_orientationMode, 0);
            }
            styledAttributes.recycle();
        }
        final TypedValue typedValue = new TypedValue();
        // resolveRefs is true so a referenced value is followed; getFloat needs the resource to
        // hold a float.
        getResources().getValue(R.dimen.voice_search_circle_offset_factor, typedValue, true);
        offsetFactor = typedValue.getFloat();

        final LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with attachToRoot false and then added explicitly; content is added before
        // retry, so the retry layout is drawn above it in the frame.
        contentView = inflater.inflate(R.layout.voice_search_content, this, false);
        hintView = (TextView) contentView.findViewById(R.id.voice_search_hint);
        resultText = (TextView) contentView.findViewById(R.id.voice_search_result);
        circleView = (CircleView) contentView.findViewById(R.id.voice_search_circle);
        statusText = (TextView) contentView.findViewById(R.id.voice_search_status);
        circleController = new CircleAnimator(circleView);
        addView(contentView);

        retryView = inflater.inflate(R.layout.voice_search_retry, this, false);
        // Stays hidden until setState(4).
        retryView.setVisibility(GONE);
        errorText = (TextView) retryView.findViewById(R.id.voice_search_error);
        addView(retryView);
        // onClick only forwards clicks whose view id is R.id.voice_search_retry, so the retry layout's root
        // must carry that id.
        retryView.setOnClickListener(this);
    }

    @Override
    public final void showIdle() {
        setState(0);
    }

    @Override
    public final void setVolume(final float volume) {
        CircleAnimator controller = circleController;
        // Volume updates are dropped unless the circle view is visible and the controller is not
        // stopped.
        if (controller.circleView.getVisibility() == View.VISIBLE && !controller.stopped) {
            // Radii are recomputed from the circle's current measured height on every call: a
            // height of 300 gives maxRadius 300 and minRadius 100 by integer division.
            controller.minRadius = (controller.maxRadius = controller.circleView.getMeasuredHeight()) / 3;
            // maxVolume only grows, so level never exceeds 1 for non-negative volume; e.g. volume
            // 0.5 after a peak of 1.0 gives level 0.5 and a target of 100 + 200 * 0.5 = 200.
            float maxVolume = Math.max(volume, controller.maxVolume);
            controller.maxVolume = maxVolume;
            // Volume relative to the loudest level seen so far
            float level = maxVolume == 0.0f ? 0.0f : volume / maxVolume;
            int minRadius = controller.minRadius;
            float targetRadius = minRadius + (controller.maxRadius - minRadius) * Math.min(level, 1.0f);
            // Starts from the view's current radius value, so a new call continues from wherever
            // the last animation left it.
            ValueAnimator radiusAnimator = ValueAnimator.ofFloat(controller.circleView.getRadius(), targetRadius);
            radiusAnimator.setDuration(100L);
            radiusAnimator.addUpdateListener(new CircleAnimator.RadiusUpdateListener(controller));
            // Only the first silent call after sound builds the fade sequence; faded blocks
            // repeats until volume returns.
            if (targetRadius == controller.minRadius && !controller.faded) {
                // Silence: shrink the circle and then fade it out
                controller.faded = true;
                (controller.fadeAnimator = new AnimatorSet()).playSequentially(radiusAnimator,
                        controller.createAlphaAnimator(controller.circleView.getAlpha(), 0.1f, 1200L));
                controller.fadeAnimator.start();
            } else {
                radiusAnimator.start();
            }
            // Sound after a fade cancels any pending fade and restores alpha to 1 over 100 ms,
            // alongside the radius animation started above.
            if (volume > 0.0f && controller.faded) {
                AnimatorSet fadeAnimator = controller.fadeAnimator;
                if (fadeAnimator != null) {
                    fadeAnimator.cancel();
                    controller.fadeAnimator = null;
                }
                controller.faded = false;
                controller.createAlphaAnimator(controller.circleView.getAlpha(), 1.0f, 100L).start();
            }
        }
    }

    @Override
    public final void setPartialResult(String recognized) {
        // Partial text is shown and passed on unchanged; with no listener the callback is skipped.
        resultText.setText(recognized);
        if (recognitionListener != null) {
            recognitionListener.onPartialResult(recognized);
        }
    }

    @Override
    public final void showListening() {
        setState(1);
    }

    @Override
    public final void setResult(String recognized) {
        resultText.setText(recognized);
        if (recognitionListener != null) {
            recognitionListener.onResult(recognized);
        }
    }

    @Override
    public final void showRecognizing() {
        setState(2);
    }

    @Override
    public final void showFinalizing() {
        setState(3);
    }

    @Override
    public final void showNotRecognized() {
        showError(R.string.voice_search_not_recognized, "not_recognized");
    }

    @Override
    public final void showNetworkError() {
        showError(R.string.voice_search_network_error, "network");
    }

    private void showError(int errorStringRes, String errorType) {
        // State 4 swaps in the retry layout; the result text is cleared so the content view no
        // longer holds the last recognized text.
        setState(4);

        resultText.setText(null);
        errorText.setText(errorStringRes);

        if (recognitionListener != null) {
            // The listener gets a short type key, not the localized message.
            recognitionListener.onError(errorType);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from other views are ignored; with no retry listener a click does nothing.
        if (v.getId() == R.id.voice_search_retry) {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The branch is picked from the resource configuration, not from the measured sizes.
        final int orientation = getResources().getConfiguration().orientation;
        int surfaceMeasuredLength = MeasureSpec.getSize(widthMeasureSpec);
        int sideMeasuredLength = MeasureSpec.getSize(heightMeasureSpec);
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait example with sizeRatio 0.4: 1080 x 1800 becomes 1080 x 720.
            sideMeasuredLength = (int) (sizeRatio * sideMeasuredLength);
        } else {
            // Landscape example with sizeRatio 0.4 and mode 0: 1800 x 1080 becomes 1080 wide and
            // 720 high; with another mode the width stays 1800.
            final int target = (int) (sizeRatio * surfaceMeasuredLength);
            if (orientationMode == 0) {
                surfaceMeasuredLength = sideMeasuredLength;
            }
            sideMeasuredLength = target;
        }

        // Only the sizes change; the parent's measure modes are kept.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(sideMeasuredLength, MeasureSpec.getMode(heightMeasureSpec));
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(surfaceMeasuredLength, MeasureSpec.getMode(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The circle is measured again after super, with (1 - offsetFactor) of the height counted
        // as used; offsetFactor 0.5 and height 720 leave it 360 px.
        measureChildWithMargins(circleView, widthMeasureSpec, 0, heightMeasureSpec, (int) ((1.0f - offsetFactor) * sideMeasuredLength));
    }

    public void setOnRetryListener(View.OnClickListener onRetryListener) {
        this.retryListener = onRetryListener;
    }

    public void setRecognitionListener(RecognitionListener recognitionListener) {
        this.recognitionListener = recognitionListener;
    }

    /**
     * Codes are 0 idle, 1 listening, 2 recognizing, 3 finalizing and 4 error; other values do
     * nothing. Only 0 hides the retry layout and shows the content, and only 4 does the reverse,
     * so after an error states 1 to 3 change children of the hidden content view until 0 is set.
     */
    public void setState(int state) {
        switch (state) {
            case 0:
                retryView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                resultText.setVisibility(View.GONE);
                circleController.setCircleVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                hintView.setVisibility(View.VISIBLE);
                break;
            case 1:
                resultText.setVisibility(View.GONE);
                circleController.setCircleVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                hintView.setVisibility(View.GONE);
                break;
            case 2:
                resultText.setVisibility(View.VISIBLE);
                circleController.setCircleVisibility(View.VISIBLE);
                statusText.setVisibility(View.GONE);
                hintView.setVisibility(View.GONE);
                break;
            case 3:
                resultText.setVisibility(View.VISIBLE);
                circleController.setCircleVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                hintView.setVisibility(View.GONE);
                break;
            case 4:
                retryView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Callbacks are fired synchronously from setPartialResult, setResult and showError.
     */
    public interface RecognitionListener {
        void onPartialResult(String str);

        void onError(String error);

        void onResult(String str);
    }
}
