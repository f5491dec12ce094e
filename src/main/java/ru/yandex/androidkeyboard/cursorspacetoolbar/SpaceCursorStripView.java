/*
 * Shows the text around the editor cursor in a strip split into a left and a right TextView with a
 * blinking divider between them, and moves the cursor while the user drags on the space bar.
 * onSpaceCursorStart takes up to 1024 characters on each side of the cursor into fullText and
 * records cursorPosition, an index into fullText, together with textOffset. handleTouch moves the
 * cursor one character per drag step past a small threshold. Near the screen edges it starts a 100
 * ms repeat timer instead. Every move re-splits the two TextViews and sets the editor selection to
 * textOffset plus the new index. hideSpaceCursor stops the timer and the blinking and hides the
 * strip.
 */
package ru.yandex.androidkeyboard.cursorspacetoolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.inputmethod.latin.utils.InputTypeUtils;

import java.util.Timer;
import java.util.TimerTask;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.StyleAttrs;
import ru.yandex.androidkeyboard.utils.Analytics;
import ru.yandex.androidkeyboard.utils.InputConnectionGetter;

/**
 * This class represents space cursor view which displays cursor position in
 * the current input field and allows move it through string.
 */
public class SpaceCursorStripView extends RelativeLayout {
    // fields
    private Timer repeatTimer;
    private InputConnectionGetter inputConnectionGetter;
    private Animation blinkAnimation;
    private View divider;
    private TextView leftText;
    private TextView rightText;
    private String fullText;
    /**
     * Index into fullText where the cursor sits, equal to the length of the left text; it changes
     * only when the input connection is available.
     */
    private int cursorPosition;
    /**
     * Absolute editor offset of the first character of fullText.
     */
    private int textOffset;

    /**
     * -1 makes the repeat timer move left, 1 right, 0 does nothing.
     */
    private int scrollDirection;
    private float lastTouchX;
    private boolean spaceCursorActive;
    /**
     * Horizontal distance in pixels a drag must exceed before the cursor moves one character.
     */
    private int scrollThreshold;
    /**
     * Screen x bounds outside which dragging switches to auto-repeat scrolling.
     */
    private float marginStart;
    private float marginEnd;
    /**
     * Created on the thread that builds the view, so timer ticks posted here run cursor moves on
     * that thread rather than on the Timer thread.
     */
    private final Handler uiHandler = new Handler();

    private void initViews() {
        leftText = (TextView) findViewById(R.id.textViewScapeCursorLeft);
        rightText = (TextView) findViewById(R.id.textViewScapeCursorRight);
        divider = findViewById(R.id.viewCursorDivider);
    }

    /**
     * Set object which provides access to input connection
     */
    public void setInputConnectionGetter(InputConnectionGetter getter) {
        inputConnectionGetter = getter;
    }

    /**
     * Move cursor one char to the left
     */
    private void moveCursorLeft() {
        // At index 0 nothing happens. A surrogate just before the cursor makes the cursor step two
        // chars: for "a" followed by an emoji (length 3) with the cursor at 3, pos 2 is a
        // surrogate, so pos becomes 1 and the cursor lands before the emoji.
        int pos = cursorPosition - 1;

        if (pos < 0) {
            return;
        }

        if (Character.getType(fullText.charAt(pos)) == Character.SURROGATE) {
            pos--;

            if(pos < 0) {
                return;
            }
        }

        leftText.setText(fullText.substring(0, pos));
        rightText.setText(fullText.substring(pos, fullText.length()));

        setSelectionInInputView(pos);
    }

    /**
     * Move cursor one char to right
     */
    private void moveCursorRight() {
        // Mirrors moveCursorLeft: at the end of fullText nothing happens. If the char crossed is a
        // surrogate, the cursor skips its partner too, so with the cursor at 1 before an emoji it
        // moves to 3.
        int pos = cursorPosition + 1;

        if (pos > fullText.length()) {
            return;
        }

        if (Character.getType(fullText.charAt(pos - 1)) == Character.SURROGATE) {
            pos++;

            if(pos > fullText.length()) {
                return;
            }
        }

        leftText.setText(fullText.substring(0, pos));
        rightText.setText(fullText.substring(pos, fullText.length()));

        setSelectionInInputView(pos);
    }


    /**
     * Set cursor position in input window
     *
     * @param newPos Position to set
     */
    private void setSelectionInInputView(int newPos) {
        if (inputConnectionGetter.getInputConnection() != null) {
            // The strip-local index is turned into an absolute editor offset; for example
            // textOffset 476 and index 10 select at 486.
            inputConnectionGetter.getInputConnection().setSelection(textOffset + newPos, textOffset + newPos);

            cursorPosition = newPos;
        }
    }

    private static String textOrEmpty(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    /**
     * The selection may be reversed, so the smaller end is taken and shifted by the extracted
     * text's start offset: startOffset 100 with selection 5..2 gives 102. With no extracted text
     * or a negative selection start, the fallback is returned.
     */
    private static int getSelectionStart(InputConnection ic, int fallback) {
        ExtractedText extracted = ic.getExtractedText(new ExtractedTextRequest(), 0);
        if (extracted == null || extracted.selectionStart < 0) {
            return fallback;
        }
        return extracted.startOffset + Math.min(extracted.selectionStart, extracted.selectionEnd);
    }

    /**
     * Start timer which move cursor in cycle with 100ms sleep after every move
     */
    private void startRepeatTimer() {
        // Any running timer is cancelled first so only one repeat loop is ever active.
        if (repeatTimer != null) {
            repeatTimer.cancel();
            repeatTimer = null;
        }

        repeatTimer = new Timer();

        repeatTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (scrollDirection > 0) {
                            moveCursorRight();
                        } else if (scrollDirection < 0) {
                            moveCursorLeft();
                        }
                    }
                });
            }
        }, 0, 100);
    }

    /**
     * Stop timer which cycling cursor moving
     */
    private void stopRepeatTimer() {
        if (repeatTimer != null) {
            repeatTimer.cancel();
            repeatTimer = null;
        }
    }

    /**
     * Create blinking animation for the cursor divider
     *
     * @return Instance of 'Animation'
     */
    private Animation createBlinkAnimation() {
        // Fades the divider from opaque to transparent over 350 ms and back, repeating until
        // hideSpaceCursor clears it.
        Animation result = new AlphaAnimation(1.0f, 0.0f);

        result.setDuration(350);
        result.setInterpolator(new LinearInterpolator());
        result.setRepeatCount(Animation.INFINITE);
        result.setRepeatMode(Animation.REVERSE);

        return result;
    }

    /**
     * Called when space cursor starts
     *
     * @param ic         Input connection instance
     * @param coordinate Gesture first point coordinates
     * @param editorInfo Editor info instance
     */
    public void onSpaceCursorStart(InputConnection ic, int[] coordinate, EditorInfo editorInfo) {
        Analytics.getInstance().reportEvent("Space long tap", "Done");
        spaceCursorActive = true;

        setVisibility(View.VISIBLE);
        divider.startAnimation(blinkAnimation);

        // The previous gesture's state is reset first, so with a null input connection the strip
        // shows empty text at index 0.
        stopRepeatTimer();
        lastTouchX = coordinate[0];

        fullText = "";
        cursorPosition = 0;
        textOffset = 0;
        leftText.setText("");
        rightText.setText("");

        if (ic != null) {
            String before = textOrEmpty(ic.getTextBeforeCursor(1024, 0));
            // The absolute cursor start comes from the extracted text; if that is unavailable, the
            // length of the text before the cursor is used instead.
            int selStart = getSelectionStart(ic, before.length());

            if (TextUtils.isEmpty(before)) {
                before = "";
            }

            CharSequence selected = ic.getSelectedText(0);
            // When text is selected, the cursor first collapses to the selection's end and the
            // text before it is read again. The strip therefore always starts from a collapsed
            // cursor.
            if (!TextUtils.isEmpty(selected)) {
                int jumpSize = selStart + selected.length();
                ic.setSelection(jumpSize, jumpSize);
                selStart = jumpSize;
                before = textOrEmpty(ic.getTextBeforeCursor(1024, 0));
                if (TextUtils.isEmpty(before)) { before = ""; }
            }
            // The text before the cursor is capped at 1024 chars, so fullText index 0 may not be
            // the start of the field: a cursor at absolute 1500 with 1024 chars before it gives
            // textOffset 476.
            textOffset = selStart - before.length();

            String after = textOrEmpty(ic.getTextAfterCursor(1024, 0));

            if (TextUtils.isEmpty(after)) {
                after = "";
            }

            cursorPosition = before.length();

            int inputType = editorInfo.inputType;

            // Password text is replaced by one bullet per char, keeping lengths and so every index
            // into fullText the same as in the real text; editorInfo must be non-null here.
            if (InputTypeUtils.isPasswordInputType(inputType)) {
                StringBuilder sb = new StringBuilder();

                for (int i = 0; i < before.length(); i++) {
                    sb.append("•");

                }

                before = sb.toString();
                sb = new StringBuilder();

                for (int i = 0; i < after.length(); i++) {
                    sb.append("•");
                }

                after = sb.toString();
            }

            fullText = before + after;

            leftText.setText(before);
            rightText.setText(after);
        }
    }

    /**
     * Hide space cursor bar
     */
    public void hideSpaceCursor() {
        stopRepeatTimer();

        divider.clearAnimation();

        spaceCursorActive = false;
        setVisibility(View.GONE);
    }

    /**
     * Handle touch event
     *
     * @param event MotionEvent instance
     */
    public void handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                //When the finger is beyond the horizontal margins, auto scroll cursor
                int s = (int)event.getX();
                // Beyond a margin with no timer running, auto-scroll starts and this event does
                // not also move the cursor by delta. Back strictly inside the margins the timer
                // stops; a finger exactly on a margin changes neither.
                if ((s < marginStart || s > marginEnd) && repeatTimer == null) {
                    if (s < marginStart) {
                        scrollDirection = -1;
                    } else {
                        scrollDirection = 1;
                    }
                    startRepeatTimer();
                    break;
                } else if (s > marginStart && s < marginEnd && repeatTimer != null) {
                    stopRepeatTimer();
                }

                // Positive delta means the finger moved left. Each step past the threshold moves
                // one character and resets the reference x, so a fast drag still moves only one
                // character per event.
                int delta = (int) (lastTouchX - event.getX());

                if (Math.abs(delta) > scrollThreshold) {
                    if (delta < 0) {
                        moveCursorRight();
                    } else {
                        moveCursorLeft();
                    }

                    lastTouchX = event.getX();
                }
                break;
        }
    }

    /**
     * Return space cursor status
     */
    public boolean getSpaceCursorActive(){
        return spaceCursorActive;
    }

    /**
     * Set space cursor status
     */
    public void setIsSpaceCursorHolding(boolean s){
        spaceCursorActive = s;
    }

    public SpaceCursorStripView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.space_cursor_strip, this);

        initViews();

        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleAttrs.StyleableIds.SuggestionStripView, defStyle,
                R.style.SuggestionStripView);
        // The colour at index 4 of the suggestion strip style is used for both the text and the
        // divider.
        int colorValidTypedWord = a.getColor(4, 0);
        int color = a.getColor(4, 0);

        leftText.setTextColor(colorValidTypedWord);
        rightText.setTextColor(colorValidTypedWord);
        divider.setBackgroundColor(color);

        a.recycle();

        // One third of the system touch slop, so small drags already move the cursor: a slop of 24
        // px gives 8 px.
        scrollThreshold = ViewConfiguration.get(context).getScaledTouchSlop() / 3;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        marginStart = context.getResources().getDimensionPixelSize(R.dimen.config_suggestions_strip_horizontal_margin);
        // Margins are measured from the full default-display width, not from this view's width.
        marginEnd = width - context.getResources().getDimensionPixelSize(R.dimen.config_suggestions_strip_horizontal_margin);

        blinkAnimation = createBlinkAnimation();
    }

    public SpaceCursorStripView(Context context, AttributeSet attrs) {
        // Uses the suggestion strip's default style attribute.
        this(context, attrs, R.attr.suggestionStripViewStyle);
    }

    /**
     * Implemented outside this view to tell whether the space cursor is active, to forward drag
     * events to it and to end it.
     */
    public interface SpaceCursorListener {
        /**
         * Check is space cursor active
         */
        boolean isCursorActive();

        /**
         * Handle touch event. Serve to move cursor
         */
        void onSpaceCursorTouch(MotionEvent event);

        /**
         * Called when space cursor end work
         */
        void onSpaceCursorEnd();
    }
}
