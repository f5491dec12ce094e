/*
 * A suggestion text view that marks every suggestion bound to it as collapsible and keeps a fixed
 * text gap out of the width it reports for text. It reuses SuggestTextView for fitting and
 * colouring, and fits the current text again whenever the view is resized.
 */
package ru.yandex.androidkeyboard.suggest.suggest.suggestion;

import android.content.Context;
import android.util.AttributeSet;

import ru.yandex.androidkeyboard.suggestcore.SuggestDimens;
import ru.yandex.androidkeyboard.suggestcore.model.Suggestion;
import ru.yandex.androidkeyboard.suggestcore.text.TextLayoutHelper;

public class CollapsibleSuggestionItemView extends SuggestTextView {
    public CollapsibleSuggestionItemView(Context context) {
        this(context, null);
    }

    public CollapsibleSuggestionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleSuggestionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the gap dimension on every call, cutting off any fractional pixels.
     */
    private int getSuggestionGap() {
        return (int) getContext().getResources().getDimension(SuggestDimens.yl_suggestion_text_gap);
    }

    @Override
    public void setSuggestion(Suggestion suggestion, boolean isScalable) {
        super.setSuggestion(suggestion, isScalable);
        if (suggestion != null) {
            suggestion.setCollapsible(true);
        }
    }

    /**
     * Width left for text after both paddings and the gap. For example, 200 px wide with 8 px
     * padding on each side and a 10 px gap gives 174. Before layout getWidth() is 0, so the result
     * is negative.
     */
    @Override
    public int getMaxTextWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - getSuggestionGap();
    }

    @Override
    protected void markChosen() {
        if (suggestion != null) {
            suggestion.setChosen(true);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The available width changed, so the text has to be fitted again.
        TextLayoutHelper.fitText(text, paint, this, this);
    }
}
