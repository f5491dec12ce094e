/*
 * Runs one speech-recognition session inside RecognizerActivity and drives the screen from the
 * recognizer's callbacks. onResume checks the record-audio permission and either requests it or
 * creates and starts a Recognizer, and onPause cancels it. The listener from
 * createRecognizerListener ignores any callback whose recognizer is not the one in the recognizer
 * field, so a cancelled or finished session cannot change the screen. Those callbacks switch the
 * view between the waiting, speaking and analyzing states, show partial text, and hand the final
 * result, a results list or an error screen to the activity. The partial-result container's height
 * follows the title height, which may arrive before or after the view exists.
 */
package ru.yandex.speechkit.gui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.RecognitionHypothesis;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;
import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.gui.RecognizerActivity;
import ru.yandex.speechkit.gui.ResourceRegistery;
import ru.yandex.speechkit.gui.callback.DefaultRecognizerListener;
import ru.yandex.speechkit.gui.util.ConfigUtil;
import ru.yandex.speechkit.gui.util.Utils;
import ru.yandex.speechkit.gui.view.CirclesAnimationView;
import ru.yandex.speechkit.internal.EventLoggerImpl;
import ru.yandex.speechkit.internal.SKLog;

/**
 * The recognizer field is the single live session: it is set only in createAndStartRecognizer and
 * cleared by cancel, onError or onRecognitionDone. A null value means no session is running and a
 * new one may be started.
 */
public class SearchFragment extends BaseFragment {

    private static final int REQUEST_PERMISSION_CODE = 255;
    public static final String TAG = SearchFragment.class.getName();

    private TextView mPartialResult;

    /**
     * Both flags are replaced from ConfigUtil in onCreate, so the values set here and in the
     * constructor last only until then.
     */
    private boolean mShowPartialResult = true;
    private boolean mShowResultsList;

    private final EventLoggerImpl eventLogger;
    private Recognizer recognizer;

    private ImageView progress;
    private ImageView image;
    private CirclesAnimationView circles;

    private RelativeLayout mPartialResultContainer;
    /**
     * -1 means no title height has been reported yet; otherwise it holds the last height from
     * updateTitleContainer, so onCreateView can apply it to a freshly inflated container.
     */
    private int currentTitleHeight = -1;
    private j progressAnimator;

    public SearchFragment() {
        mShowResultsList = true;
        eventLogger = SpeechKit.getInstance().getEventLogger();
    }

    @Override
    protected View getFragmentLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.get("layout", "ysk_fragment_search"), container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read per instance in onCreate, so a ConfigUtil change applies to the next fragment
        // created, not to one already running.
        mShowPartialResult = ConfigUtil.showPartialResults;
        mShowResultsList = ConfigUtil.showResultsList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mPartialResultContainer = (RelativeLayout) view.findViewById(R.get("id", "fragment_partial_result_container"));
        mPartialResult = (TextView) view.findViewById(R.get("id", "fragment_partial_result_title"));
        mPartialResult.setMovementMethod(new ScrollingMovementMethod());

        // updateTitleContainer may run before this view exists, when mPartialResultContainer is
        // still null; the stored height is applied here so the container does not keep its layout
        // default.
        if (currentTitleHeight != -1) {
            setPartialResultContainerHeight(currentTitleHeight);
        }
        return view;
    }

    @Override
    protected String getTitle() {
        return getString(ResourceRegistery.getInstance().get("string", "ysk_gui_speak"));
    }

    @Override
    protected String getMainButtonTitle() {
        return getString(ResourceRegistery.getInstance().get("string", "ysk_gui_ready"));
    }

    /**
     * Called both by the main button and by a tap on the microphone image. finishRecording only
     * ends the audio capture; the final result still comes later through onRecognitionDone or
     * onError.
     */
    @Override
    protected void onMainButtonClick() {
        eventLogger.logButtonPressed("ysk_gui_button_ready_pressed", null);
        if (recognizer != null) {
            recognizer.finishRecording();
        }
    }

    @Override
    protected View getContent(ViewGroup parent, LayoutInflater inflater) {
        final ResourceRegistery resourceRegistery = ResourceRegistery.getInstance();

        final View view = inflater.inflate(resourceRegistery.get("layout", "ysk_layout_search_content"), null);

        circles = (CirclesAnimationView) view.findViewById(resourceRegistery.get("id", "speech_titles"));

        image = (ImageView) view.findViewById(resourceRegistery.get("id", "speech_mic_back"));
        // A tap on the microphone does the same as the main button.
        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onMainButtonClick();
            }
        });

        progress = (ImageView) view.findViewById(resourceRegistery.get("id", "speech_progress"));
        progress.setBackgroundDrawable(createProgressBackground());
        progress.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Content starts in the waiting state (please-wait title, spinner, no icon, circles or
        // main button) until onRecordingBegin reports that recording has begun.
        onRecordingStartingState();

        com.a.c.a_2.a(view, 0.0f);
        Utils.getAlphaAnimator(view, 1.0f).a();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the session only with the permission in hand; otherwise the request result
        // arrives in onRequestPermissionsResult, which starts the recognizer on a grant.
        if (android.support.v4.content.a_2.a(getActivity(), Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] { Manifest.permission.RECORD_AUDIO }, REQUEST_PERMISSION_CODE);
        } else {
            createAndStartRecognizer();
        }
    }

    @Override
    public void onPause() {
        // Cancelling on pause means each resume begins a new session from createAndStartRecognizer
        // rather than resuming the old one.
        cancel();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the spinner's animator with the same b() call and null reset used when the
        // progress bar is hidden, since the view it targets is going away.
        if (progressAnimator != null) {
            progressAnimator.b();
            progressAnimator = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this fragment's own request code is handled here; other codes go to the superclass
        // unchanged.
        if (requestCode != REQUEST_PERMISSION_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            createAndStartRecognizer();
        } else {
            RecognizerActivity activity = (RecognizerActivity)getActivity();
            // Without the permission no recognizer can run, so the activity is ended with an error
            // instead of leaving a screen that never records.
            activity.finishWithError(new Error(4, "Record audio permission were not granted."));
        }
    }

    /**
     * Clearing the field after cancel makes every later callback from the old recognizer fail the
     * identity check in the listener and be ignored.
     */
    public void cancel() {
        SKLog.logMethod();
        if (recognizer != null) {
            recognizer.cancel();
            recognizer = null;
        }
    }

    private void createAndStartRecognizer() {
        // The null check makes a repeat call harmless, for example if both onResume and a
        // permission grant lead here; only one recognizer is ever created per session.
        if (recognizer == null) {
            final RecognizerActivity activity = (RecognizerActivity)getActivity();
            // An embedded model from the activity takes priority; only without one is a recognizer
            // built from the language in ConfigUtil and the activity's model name.
            if (activity.getEmbeddedModel() != null) {
                recognizer = Recognizer.createEmbeddedRecognizer(activity.getEmbeddedModel(), createRecognizerListener(), false);
            } else {
                recognizer = Recognizer.create(ConfigUtil.getLanguage(activity), activity.getModel(), createRecognizerListener());
            }
            // The timing event is logged before start so it marks the moment the start was
            // requested.
            eventLogger.logUiTimingsEvent("recognizerStart");
            recognizer.start();
        }
    }

    /**
     * Builds the spinner's animator on the "rotation" property with a target 360 more than the
     * value com.a.c.a_2.b reads from the view, and a LinearInterpolator so the turn runs at even
     * speed.
     */
    private j createRotateAnimator(View v) {
        j animator = j.a(v, "rotation", new float[]{com.a.c.a_2.b(v) + 360f});
        animator.a(-1);
        animator.a(1000L);
        animator.a(new LinearInterpolator());
        return animator;
    }

    /**
     * Draws the progress ring as two layers: a 175-degree arc (ArcShape start 0, sweep 175) in the
     * parsed colour, inset by the thin-circle padding, under a white oval. The padding lets the
     * arc show as a band around the white centre.
     */
    private Drawable createProgressBackground() {
        final ResourceRegistery registery = ResourceRegistery.getInstance();

        ShapeDrawable oval = new ShapeDrawable(new ArcShape(0, 175));
        oval.getPaint().setColor(Color.parseColor("#fbd75c"));

        int padding = getResources().getDimensionPixelSize(registery
                .get("dimen", "ysk_default_circle_thin"));
        oval.setPadding(padding, padding, padding, padding);
        ShapeDrawable center = new ShapeDrawable(new OvalShape());
        center.getPaint().setColor(Color.WHITE);
        Drawable[] drawables = {oval, center};
        LayerDrawable drawable = new LayerDrawable(drawables);

        return drawable;
    }

    private RecognizerListener createRecognizerListener() {
        return new DefaultRecognizerListener() {
            @Override
            public void onRecordingBegin(Recognizer recognizer) {
                SKLog.logMethod();
                // Callbacks can still arrive from a recognizer that was cancelled in onPause;
                // comparing with the current field drops them before they touch the UI.
                if (SearchFragment.this.recognizer != recognizer) {
                    SKLog.e("onRecordingBegin: callback from wrong recognizer");
                    return;
                }
                final ResourceRegistery registery = ResourceRegistery.getInstance();
                setTitle(getString(registery.get("string", "ysk_gui_speak")));
                eventLogger.setAndLogScreenName("ysk_gui_speak", null);
                eventLogger.logUiTimingsEvent("onRecognizerReadyToRecognize");
                // Recording has begun: show the microphone and power circles, stop the spinner,
                // and offer the main and language buttons.
                setIconVisibility(true);
                setCirclesVisibility(true);
                setProgressBarVisibility(false);
                showMainButton();
                showLangButton();
            }

            @Override
            public void onRecordingDone(Recognizer recognizer) {
                SKLog.logMethod();
                // The timing event is logged before the identity check, so it is recorded even for
                // a stale recognizer.
                eventLogger.logUiTimingsEvent("onRecognizerRecordingEnd");
                if (SearchFragment.this.recognizer != recognizer) {
                    SKLog.d("onRecordingDone: callback from wrong recognizer");
                    return;
                }
                onRecordingDoneState();
            }

            @Override
            public void onPowerUpdated(Recognizer recognizer, float power) {
                if (SearchFragment.this.recognizer != recognizer) {
                    SKLog.d("onPowerUpdated: callback from wrong recognizer");
                    return;
                }
                final ResourceRegistery registery = ResourceRegistery.getInstance();
                // Clamps power into 0..1 before it reaches the circles, so 1.7 becomes 1 and -0.2
                // becomes 0.
                power = Math.max(Math.min(power, 1), 0);
                if (power >= -1) {
                    circles.hasNoSound(false);
                    image.setImageResource(registery.get("drawable", "ysk_ic_mic"));
                    setTitle(getString(registery.get("string", "ysk_gui_speak")));
                    // The circles view decides whether a circle for this power level may be added
                    // now.
                    if (circles.canBeAdded(power)) {
                        circles.addCircle(power);
                    }
                }
            }

            @Override
            public void onError(Recognizer recognizer, Error error) {
                SKLog.logMethod(error.getString());
                eventLogger.logUiTimingsEvent("onRecognizerRecognitionFail");
                if (SearchFragment.this.recognizer != recognizer) {
                    SKLog.d("onError: callback from wrong recognizer");
                    return;
                }
                // Clearing the field first makes any further callbacks from this recognizer fail
                // the identity check.
                SearchFragment.this.recognizer = null;
                RecognizerActivity activity = (RecognizerActivity)getActivity();
                // The activity may already be gone when the error arrives, in which case the error
                // is dropped.
                if (activity != null) {
                    switch (error.getCode()) {
                        case 9:
                            activity.onCancel(false);
                            break;
                        case 15:
                            // For code 15 the language screen is shown only if the model has at
                            // least one supported language; with none there is nothing to choose,
                            // so the activity ends with an error naming the model.
                            if (SpeechKit.getInstance().getSupportedLanguages(activity.getModel()).isEmpty()) {
                                activity.finishWithError(new Error(15,
                                        "There is no languages for model " + activity.getModel()));
                            } else {
                                showLanguageScreen();
                            }
                            break;
                        default:
                            // Every other code is logged under a screen name derived from the
                            // error and shown on the error fragment.
                            final String errorScreenName = convertErrorToScreenName(error);
                            eventLogger.setAndLogScreenName(errorScreenName, null);
                            showErrorFragment(error);
                            break;
                    }
                }
            }

            @Override
            public void onRecognitionDone(Recognizer recognizer, Recognition result) {
                SKLog.logMethod(result);
                eventLogger.logUiTimingsEvent("onRecognizerRecognitionDone");
                if (SearchFragment.this.recognizer != recognizer) {
                    SKLog.d("onRecognitionDone: callback from wrong recognizer");
                    return;
                }
                RecognizerActivity activity = (RecognizerActivity)getActivity();
                // The result is stored on the activity before the branches below, so it is there
                // even when no hypothesis matches.
                activity.setRecognitionResult(result);
                SearchFragment.this.recognizer = null;
                final ResourceRegistery registery = ResourceRegistery.getInstance();
                // There is no errors and no match. Just notify user and not finish activity.
                RecognitionHypothesis[] hypotheses = result.getHypotheses();
                // An empty hypothesis list shows the no-match error screen with a repeat icon
                // instead of ending the activity.
                if (hypotheses.length == 0) {
                    final String string = getString(registery.get("string", "ysk_gui_no_match"));
                    switchFragment(ErrorFragment.newInstance(string, "ysk_ic_repeat", null), false, ErrorFragment.TAG);
                    eventLogger.setAndLogScreenName("ysk_gui_no_match", null);
                } else if (hypotheses.length == 1 || !mShowResultsList) {
                    // There is one result. Just return it to the client.
                    activity.finishWithResult(hypotheses[0].getNormalized());
                } else {
                    // There is many results. Show user this list.
                    ArrayList<String> list = new ArrayList<String>();
                    // Keeps the hypotheses' order in the list passed to ResultFragment and logged
                    // with the screen name.
                    for (RecognitionHypothesis hypothesis : hypotheses) {
                        list.add(hypothesis.getNormalized());
                    }
                    switchFragment(ResultFragment.newInstance(list), true);
                    Map<String, Object> extraParams = new HashMap<String, Object>();
                    extraParams.put("hypothesis_list", list);
                    eventLogger.setAndLogScreenName("ysk_gui_fragment_result", extraParams);
                }
            }

            @Override
            public void onPartialResults(Recognizer recognizer, Recognition result, boolean endOfUtt) {
                eventLogger.logUiTimingsEvent("onRecognizerPartial");
                if (SearchFragment.this.recognizer != recognizer) {
                    SKLog.d("onPartialResults: callback from wrong recognizer");
                    return;
                }
                RecognizerActivity activity = (RecognizerActivity)getActivity();
                // Each partial result replaces the activity's stored result, so if the session
                // ends early the activity holds the latest partial one.
                activity.setRecognitionResult(result);
                if (mShowPartialResult) {
                    setPartialResult(result.getBestResultText());
                }
            }

            @Override
            public void onSpeechDetected(Recognizer recognizer) {
                eventLogger.logUiTimingsEvent("onRecognizerSpeechBegins");
            }

            @Override
            public void onSpeechEnds(Recognizer recognizer) {
                eventLogger.logUiTimingsEvent("onRecognizerSpeechEnds");
            }
        };
    }

    private void setPartialResult(String text) {
        // Null or empty text hides the partial-result container and shows the title again;
        // non-empty text swaps the two.
        if (text == null || text.length() < 1) {
            mPartialResultContainer.setVisibility(View.INVISIBLE);
            mTitleContainer.setVisibility(View.VISIBLE);
        }
        else {
            if (mShowPartialResult) {
                setPartialResultText(text);
            }
            mPartialResultContainer.setVisibility(View.VISIBLE);
            mTitleContainer.setVisibility(View.INVISIBLE);
        }
    }

    final int LETTERS_ANIMATION_DURATION = 250;
    String mTextToAnimate;
    int mDisplayedLettersCount;
    int mLetterRedrawDelay;
    final Handler mHandler = new Handler();

    private void setPartialResultText(String text) {
        mPartialResult.setText(text);
        // Posted so it runs after the new text has been laid out; before then getLayout can return
        // null or describe the previous text.
        mPartialResult.post(new Runnable() {
            @Override
            public void run() {
                if (mPartialResult != null) {
                    Layout textLayout = mPartialResult.getLayout();
                    if (textLayout != null) {
                        // Scrolls so the last line sits at the bottom: if the text ends at 300 px
                        // in a 200 px view, it scrolls by 100; if it fits, the scroll resets to 0.
                        final int scrollAmount = textLayout.getLineTop(mPartialResult.getLineCount()) - mPartialResult.getHeight();
                        if (scrollAmount > 0) {
                            mPartialResult.scrollTo(0, scrollAmount);
                        } else {
                            mPartialResult.scrollTo(0, 0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the length of the shared prefix, stopping at the shorter string: "hello" and "help"
     * give 3, and a prefix such as "hel" and "hello" gives 3.
     */
    private static int findCommonStringsPart(String oldText, String newText) {
        int result = 0;
        final int minLength = Math.min(oldText.length(), newText.length());
        for (; result < minLength; result++) {
            if (oldText.charAt(result) != newText.charAt(result)) {
                break;
            }
        }
        return result;
    }

    private void setPartialResultTextAnimated(String newText) {
        if (!TextUtils.isEmpty(newText) && !TextUtils.equals(newText, mTextToAnimate)) {
            // Drops any pending letter step from an earlier text so two animations never run at
            // once.
            mHandler.removeCallbacks(setPartialResultLetter);

            if (!TextUtils.isEmpty(mTextToAnimate)) {
                // Letters already shown and shared with the new text are not animated again, so
                // the animation resumes from the first character that differs.
                mDisplayedLettersCount = findCommonStringsPart(mTextToAnimate, newText);
            }
            else {
                mDisplayedLettersCount = 0;
            }
            mTextToAnimate = newText;

            int substringLength = mTextToAnimate.length() - mDisplayedLettersCount;
            if (substringLength > 0) {
                // Spreads the remaining letters over 250 ms: going from "hel" to "hello" leaves 2
                // letters, so each step is 125 ms. Integer division makes the delay 0 once more
                // than 250 letters remain.
                mLetterRedrawDelay = LETTERS_ANIMATION_DURATION / substringLength;
                mHandler.postDelayed(setPartialResultLetter, 0);
            }
            else {
                // Nothing left to add, as when the new text is a prefix of the old one, so the
                // full text is set at once.
                setPartialResultText(mTextToAnimate);
            }
        }
    }

    private final Runnable setPartialResultLetter = new Runnable() {
        @Override
        public void run() {
            // Shows the first mDisplayedLettersCount letters and then moves on one. Starting from
            // 3 for "hello", the steps show "hel", "hell" and "hello", and the count then reaches
            // 6, which is more than 5, so no more steps are posted.
            setPartialResultText(mTextToAnimate.substring(0, mDisplayedLettersCount++));
            if (mDisplayedLettersCount <= mTextToAnimate.length()) {
                mHandler.postDelayed(setPartialResultLetter, mLetterRedrawDelay);
            }
        }
    };

    private void onRecordingStartingState() {
        setTitle(getString(ResourceRegistery.getInstance().get("string", "ysk_gui_please_wait")));
        setIconVisibility(false);
        setCirclesVisibility(false);
        setProgressBarVisibility(true);
        hideMainButton();
    }

    private void onRecordingInProgressState() {
        setTitle(getString(ResourceRegistery.getInstance().get("string", "ysk_gui_speak")));
        setIconVisibility(true);
        setCirclesVisibility(false);
        setProgressBarVisibility(false);
        showMainButton();
        showLangButton();
    }

    private void onRecordingDoneState() {
        // With partial results hidden, the screen switches to the analyzing title and spinner;
        // with them shown, the partial text stays in place until the final result arrives.
        if (!mShowPartialResult) {
            setTitle(getString(ResourceRegistery.getInstance().get("string", "ysk_gui_analyzing")));
            setPartialResult(null);
            setProgressBarVisibility(true);
        }
        eventLogger.setAndLogScreenName("ysk_gui_analyzing", null);
        setIconVisibility(false);
        setCirclesVisibility(false);
        hideMainButton();
    }

    private void setCirclesVisibility(boolean visible) {
        final ResourceRegistery registery = ResourceRegistery.getInstance();
        if (visible) {
            circles.setVisibility(View.VISIBLE);
            // The circles start at half the icon size, so a 96 px icon gives a minimum radius of
            // 48 px.
            float radius = getResources().getDimension(registery
                    .get("dimen", "ysk_default_icon_size")) / 2;
            circles.setMinRadius(radius);
        } else {
            circles.setVisibility(View.INVISIBLE);
        }
        // Visibility and playing are always set together, so hidden circles never keep playing.
        circles.setPlaying(visible);
    }

    private void setIconVisibility(boolean visible) {
        if (image != null) {
            if (visible) {
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setProgressBarVisibility(boolean visible) {
        // Does nothing until getContent has found the progress view.
        if (progress != null) {
            if (visible) {
                progress.setVisibility(View.VISIBLE);
                // Each show builds a fresh animator on the progress view and stores it, so the
                // hide branch and onDestroyView have a reference to release.
                progressAnimator = createRotateAnimator(progress);
                progressAnimator.a();
            } else {
                progress.setVisibility(View.INVISIBLE);
                if (progressAnimator != null) {
                    progressAnimator.b();
                    progressAnimator = null;
                }
            }
        }
    }

    @Override
    protected void updateTitleContainer(int height) {
        // The height is kept even when the container does not exist yet, so onCreateView can apply
        // it later.
        currentTitleHeight = height;
        super.updateTitleContainer(height);
        if (mPartialResultContainer != null) {
            setPartialResultContainerHeight(height);
        }
    }

    private void setPartialResultContainerHeight(int height) {
        // The container spans the title height plus the bar-height dimension, so a 120 px title
        // and a 56 px bar give 176 px.
        int fullHeight = height + getResources().getDimensionPixelSize(R.get("dimen", "ysk_bar_height"));

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPartialResultContainer.getLayoutParams();
        params.height = fullHeight;
        // The height is set in the layout params and as the minimum height, and requestLayout
        // applies the change.
        mPartialResultContainer.setMinimumHeight(fullHeight);
        mPartialResultContainer.requestLayout();
    }
}
