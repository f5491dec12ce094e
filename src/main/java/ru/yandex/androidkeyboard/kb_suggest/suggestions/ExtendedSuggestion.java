/*
 * Implements one suggestion cell that shows either plain text or a typed prefix with a highlighted
 * completion, plus an expand button that opens alternative completions in a popup above the cell.
 * A touch down starts a 300 ms timer, and when it fires on the UI thread it toggles the popup.
 * Moves while the popup is open drive the row selection in ExtendedVariants. Release picks the
 * selected row, or the cell's own text if the popup was not opened by the long press, and reports
 * it to the SuggestionPicker. The collapsed and variantsShown flags are shared between the button,
 * the long press and release paths.
 */
package ru.yandex.androidkeyboard.kb_suggest.suggestions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import ru.yandex.androidkeyboard.kb_suggest.R;
import ru.yandex.androidkeyboard.kb_suggest.Suggestion;
import ru.yandex.androidkeyboard.kb_suggest.SuggestionPicker;

public class ExtendedSuggestion extends LinearLayout {

    /**
     * currentText and currentVariants are set only by setContent and are left as they are when
     * plain text is shown.
     */
    private CharSequence currentText;
    private List<CharSequence> currentVariants;
    private Timer longPressTimer;
    private SuggestionPicker suggestionPicker;
    /**
     * variantsShown is true only while the popup was opened by a long press, so only then does
     * release pick from the popup.
     */
    private boolean variantsShown;

    /**
     * position stays -1 until the first setSuggest.
     */
    private int position = -1;
    private boolean collapsed = true;

    private final ExtendedVariants variantsView;
    private Handler handler = new Handler();
    /**
     * location is a buffer refilled by getLocationInWindow on each showPopup.
     */
    private final int[] location = new int[] {0, 0};
    /**
     * popupOffset is the gap in pixels used when placing the popup and when mapping drag positions
     * to rows.
     */
    private final int popupOffset;

    private Drawable normalBackground;
    private Drawable activeBackground;
    private Drawable arrowDrawable;
    private Drawable crossDrawable;

    private AppCompatTextView textView;
    private View divider;
    private View expandButton;
    private ImageView expandIcon;
    private PopupWindow popupWindow;


    public ExtendedSuggestion(Context context) {
        this(context, null);
    }

    public ExtendedSuggestion(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendedSuggestion(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final Resources resources = context.getResources();
        normalBackground = resources.getDrawable(R.drawable.extended_suggestion_background);
        activeBackground = resources.getDrawable(R.drawable.extended_suggestion_background_active);
        arrowDrawable = resources.getDrawable(R.drawable.extended_suggestion_bottom_arrow);
        crossDrawable = resources.getDrawable(R.drawable.extended_suggestion_cross_icon);
        LayoutInflater.from(getContext()).inflate(R.layout.extended_suggestion, this);
        textView = (AppCompatTextView) findViewById(R.id.extended_suggestion_text);
        divider = findViewById(R.id.extended_suggestion_divider);
        expandButton = findViewById(R.id.extended_suggestion_expand_button);
        expandIcon = (ImageView) findViewById(R.id.extended_suggestion_expand_icon);
        // The variants view is inflated without a parent because it becomes the popup's content.
        variantsView = (ExtendedVariants) LayoutInflater.from(getContext()).inflate(R.layout.extended_variants, null);
        // getWidth() is still 0 in the constructor, which is why showPopup sets the popup width
        // again before each show.
        popupWindow = createPopup(variantsView);
        popupOffset = (int) getContext().getResources().getDimension(R.dimen.extended_suggestion_popup_offset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN, UP and MOVE are all consumed so this cell receives the whole gesture. Other
        // actions fall through to the default handling; ACTION_CANCEL first stops the pending
        // long press.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startLongPress(event);
                return true;
            case MotionEvent.ACTION_UP:
                handleRelease(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (longPressTimer != null) {
                    longPressTimer.cancel();
                    longPressTimer = null;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private void startLongPress(MotionEvent event) {
        // A new down cancels any timer left from an earlier gesture, so at most one long press is
        // pending.
        if (longPressTimer != null) {
            longPressTimer.cancel();
            longPressTimer = null;
        }
        longPressTimer = new Timer();
        longPressTimer.schedule(new TimerTask() {
            private void onLongPress() {
                // This toggles rather than opens. If the expand button already opened the popup, a
                // long press closes it instead.
                expandVariants(getPopupWindowOffset());
            }

            @Override
            public void run() {
                // The timer runs on its own thread; views are touched on the UI thread.
                handler.post(this::onLongPress);
            }
        }, 300);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collapse();
    }

    public void setSuggest(Suggestion extendedSuggest) {
        // Extended mode needs both the typed text and the completions; otherwise the cell falls
        // back to plain text.
        if (extendedSuggest.getTypedText() != null && extendedSuggest.getCompletions() != null) {
            setContent(extendedSuggest.getTypedText(), extendedSuggest.getCompletions());
        } else {
            showText(extendedSuggest.getText(), extendedSuggest.isHighlighted());
        }
        position = extendedSuggest.getPosition();
    }

    private void expandVariants(float yOffset) {
        toggleExpanded();
        // If showPopup returned early without content, collapsed stays true and variantsShown
        // stays false, so the release picks the cell text.
        variantsShown = !collapsed;
    }

    private void handleRelease(MotionEvent event) {
        if (longPressTimer != null) {
            longPressTimer.cancel();
            longPressTimer = null;
        }
        final CharSequence pickedVariant;
        // After a long press the picked text is the selected row, or null when the finger is not
        // over a valid row, and the popup closes either way.
        if (variantsShown) {
            variantsShown = false;
            pickedVariant = variantsView.getSelectedVariant();
            variantsView.clearHighlight();
            toggleExpanded();
        } else {
            // Without the popup, the cell's displayed text is picked; in extended mode that is the
            // typed text plus the first completion.
            pickedVariant = textView.getText();
        }
        // A null pick reports nothing to the picker.
        if (pickedVariant != null) {
            pickSuggestion(pickedVariant);
        }
    }

    private void pickSuggestion(CharSequence text) {
        if (suggestionPicker != null) {
            suggestionPicker.onSuggestionPicked(text);
        }
    }

    private void handleMove(MotionEvent event) {
        final int variantHeight = (int) getResources().getDimension(R.dimen.extended_suggestion_variant_height);
        if (variantsShown) {
            // Only a popup opened by long press follows the finger. y is relative to this cell and
            // negative above it, and it is shifted by popupOffset before ExtendedVariants turns it
            // into a row.
            variantsView.updateSelection(event.getY() - popupOffset, variantHeight);
        }
    }

    private void showText(CharSequence text, boolean highlight) {
        hideExtras();
        if (text == null) {
            textView.setText(null);
            return;
        }
        if (highlight) {
            // A highlighted plain suggestion is highlighted over its whole length.
            textView.setText(SuggestionFormatter.highlight(text, 0, text.length()));
        } else {
            textView.setText(text);
        }
    }

    /**
     * Requires non-null text and at least one variant, because variants.get(0) is read. For "hel"
     * and ["lo", ...] the cell shows "hello" with range 3 to 5 highlighted.
     */
    public void setContent(CharSequence currentText, List<CharSequence> variants) {
        showExtras();
        final int length = currentText.length();
        textView.setText(SuggestionFormatter.highlight(currentText + String.valueOf(variants.get(0)), length, length + variants.get(0).length()));
        this.currentText = currentText;
        currentVariants = variants;
    }

    private PopupWindow createPopup(View variants) {
        // Measuring with UNSPECIFIED gives the variants view a measured height before its first
        // show, and getPopupWindowOffset depends on that height.
        variants.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        final PopupWindow popup = new PopupWindow(variants, getWidth(), LayoutParams.WRAP_CONTENT);
        // PopupWindow.setElevation exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            popup.setElevation(2.0f);
        }
        return popup;
    }

    private void hideExtras() {
        divider.setVisibility(GONE);
        expandButton.setVisibility(GONE);
        // In plain mode the listener is removed, so the hidden button cannot toggle a popup that
        // has no content.
        expandButton.setOnClickListener(null);
    }

    private void showExtras() {
        divider.setVisibility(VISIBLE);
        expandButton.setVisibility(VISIBLE);
        expandButton.setOnClickListener(this::onExpandClick);
    }

    private void onExpandClick(View button) {
        toggleExpanded();
    }

    private void toggleExpanded() {
        if (collapsed) {
            showPopup();
        } else {
            hidePopup();
        }
    }

    private void showPopup() {
        // In plain mode there is nothing to list, and returning before expand() leaves the cell
        // collapsed.
        if (currentText == null || currentVariants == null) {
            return;
        }
        expand();
        // Window coordinates are read on every show because the cell may have moved since the last
        // one.
        getLocationInWindow(location);
        variantsView.setVariants(currentText, currentVariants);
        popupWindow.setWidth(getWidth());
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        // Gravity 0 uses window coordinates. The negative offset puts the popup's top at the
        // cell's top minus the popup's measured height minus popupOffset, so the popup sits above
        // the cell.
        popupWindow.showAtLocation(this, 0, location[0], location[1] + getPopupWindowOffset());
    }

    private void hidePopup() {
        collapse();
        popupWindow.dismiss();
    }

    private void collapse() {
        collapsed = true;
        setBackground(normalBackground);
        expandIcon.setImageDrawable(arrowDrawable);
    }

    private void expand() {
        collapsed = false;
        setBackground(activeBackground);
        expandIcon.setImageDrawable(crossDrawable);
    }

    private int getPopupWindowOffset() {
        return -variantsView.getMeasuredHeight() - popupOffset;
    }

    public void setSuggestionPicker(SuggestionPicker suggestionPicker) {
        this.suggestionPicker = suggestionPicker;
        // The popup gets the same picker, so direct taps on a variant row are reported as well.
        variantsView.setSuggestionPicker(suggestionPicker);
    }
}
