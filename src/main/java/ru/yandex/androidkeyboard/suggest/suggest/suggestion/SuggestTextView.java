/*
 * A text view that shows one suggestion, fits its text to the available width and switches between
 * normal and accent colours. setSuggestion stores the suggestion and parses its text as HTML when
 * the suggestion is flagged. It then fits the text through TextLayoutHelper, with this view as
 * both target and width source, and repaints. highlight, unhighlight, reset and applyStyle all end
 * in updateColors, which reads the shared highlighted flag and the colour fields. setListener
 * wires clicks to mark the suggestion chosen and report it, and long presses to report its window
 * rectangle. While touch is locked, onTouchEvent refuses events until unlockTouch.
 */
package ru.yandex.androidkeyboard.suggest.suggest.suggestion;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import ru.yandex.androidkeyboard.KeyboardStyle;
import ru.yandex.androidkeyboard.StyleableView;
import ru.yandex.androidkeyboard.suggest.suggest.view.SuggestionChooseListener;
import ru.yandex.androidkeyboard.suggestcore.SuggestButtonStyles;
import ru.yandex.androidkeyboard.suggestcore.SuggestDimens;
import ru.yandex.androidkeyboard.suggestcore.model.Suggestion;
import ru.yandex.androidkeyboard.suggestcore.text.TextLayoutHelper;
import ru.yandex.mt.views.ViewUtils;

public class SuggestTextView extends AppCompatTextView implements TouchLockable, StyleableView {
    /**
     * Paint used when fitting text. Its size is set once, in the constructor, from the suggest
     * word text size dimension.
     */
    protected final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    protected Suggestion suggestion;
    protected CharSequence text;
    /**
     * Both start at -1 and are returned unchanged by getMaxTextWidth and getScaleTextWidth.
     * Nothing in this class assigns them again.
     */
    protected int maxTextWidth = -1;
    protected int scaleTextWidth = -1;

    private boolean touchLocked = false;
    private boolean highlighted = false;

    /**
     * defaultColor is what reset restores. textColor is the current colour when not highlighted
     * and can be replaced per suggestion.
     */
    private int defaultColor;
    private int textColor;
    private int accentTextColor;
    private int accentBackgroundColor;

    public SuggestTextView(Context context) {
        this(context, null);
    }

    public SuggestTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Captures the colour the view was inflated with, before any suggestion colour replaces
        // textColor.
        defaultColor = getCurrentTextColor();
        textColor = defaultColor;

        TypedArray ta = context.obtainStyledAttributes(attrs,
                SuggestButtonStyles.AccentSuggestion, defStyleAttr, 0);

        // Both accent colours fall back to black when the style does not define them.
        accentTextColor = ta.getColor(
                SuggestButtonStyles.AccentSuggestion_kb_suggest_accent_font_color, Color.BLACK);
        accentBackgroundColor = ta.getColor(
                SuggestButtonStyles.AccentSuggestion_kb_suggest_accent_background_color, Color.BLACK);

        ta.recycle();

        paint.setTextSize(getResources().getDimension(SuggestDimens.yl_suggest_word_text_size));
    }

    @Override
    public void applyStyle(KeyboardStyle style) {
        defaultColor = style.getTextColor();
        textColor = style.getTextColor();
        accentTextColor = style.getAccentTextColor();
        accentBackgroundColor = style.getAccentBackgroundColor();
        updateColors();
    }

    @Override
    public void clearStyle(KeyboardStyle style) {
    }

    /**
     * A highlighted view gets the accent background and text colour. Otherwise the background goes
     * transparent and textColor is used.
     */
    private void updateColors() {
        if (highlighted) {
            setBackgroundColor(accentBackgroundColor);
            setTextColor(accentTextColor);
        } else {
            setBackgroundColor(Color.TRANSPARENT);
            setTextColor(textColor);
        }
    }

    @Override
    public void setSuggestion(Suggestion item, boolean fitInLine) {
        // A null item clears the stored suggestion and text and resets the view. After that the
        // click and long-click handlers do nothing.
        if (item == null) {
            suggestion = null;
            text = null;
            reset();
            return;
        }

        CharSequence suggestionText = item.getText();

        suggestion = item;
        // HTML suggestions are parsed over their full length; other text is used as given.
        text = item.isHtml() ? TextLayoutHelper.parseHtml(suggestionText, 0, suggestionText.length())
                : suggestionText;

        TextLayoutHelper.fitText(text, paint, this, this);

        // Only a non-null colour on the suggestion replaces textColor. Otherwise the current value
        // stays, which reset sets back to defaultColor.
        final Integer color = item.getColor();
        if (color != null) {
            textColor = color;
        }
        updateColors();
    }

    @Override
    public void unlockTouch() {
        // Unlocking also drops any highlight, for example one set by a long press.
        unhighlight();
        touchLocked = false;
    }

    @Override
    public void lockTouch() {
        // Clears the pressed state first, because once touches are refused no later event would
        // clear it.
        setPressed(false);
        touchLocked = true;
    }

    @Override
    public void destroy() {
        setOnClickListener(null);
        setOnLongClickListener(null);
    }

    @Override
    public void hide() {
        ViewUtils.hide(this);
    }

    @Override
    public void show() {
        ViewUtils.show(this);
    }

    @Override
    public int getMaxTextWidth() {
        return maxTextWidth;
    }

    @Override
    public int getScaleTextWidth() {
        return scaleTextWidth;
    }

    public Suggestion getSuggestion() {
        return suggestion;
    }

    public void highlight() {
        highlighted = true;
        updateColors();
    }

    protected void markChosen() {
        if (suggestion != null) {
            suggestion.setChosen(true);
        }
    }

    public void unhighlight() {
        highlighted = false;
        updateColors();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While touch is locked the view swallows no events.
        if (touchLocked) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void reset() {
        // Clears the shown text, undoes any horizontal scale and returns colours to the default
        // state without highlight.
        setText("");
        setScaleX(1.0f);
        highlighted = false;
        textColor = defaultColor;
        updateColors();
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public void setListener(SuggestionChooseListener listener) {
        if (listener == null) {
            setOnClickListener(null);
            setOnLongClickListener(null);
            return;
        }

        // Clicks do nothing while no suggestion is bound. Otherwise the suggestion is marked
        // chosen before the listener receives it.
        setOnClickListener(v -> {
            if (suggestion != null) {
                markChosen();
                listener.onSuggestionSelected(suggestion);
            }
        });

        setOnLongClickListener(v -> {
            if (suggestion != null) {
                // Builds the view's rectangle in window coordinates by shifting its local bounds
                // by its window location. For example, a 100×40 view at (30, 200) gives (30, 200,
                // 130, 240).
                RectF suggestionPos = new RectF(0, 0, getWidth(), getHeight());

                int[] wLocation = new int[2];
                getLocationInWindow(wLocation);

                suggestionPos.offset(wLocation[0], wLocation[1]);

                // The view is highlighted only when the listener reports the long press as
                // handled.
                if (listener.onSuggestionLongPress(suggestion, suggestionPos)) {
                    highlight();
                }
            }
            // The long press is consumed even when no suggestion is bound, so no click follows it.
            return true;
        });
    }
}
