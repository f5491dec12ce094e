/*
 * Lists up to five completions in the popup, each row showing the typed text with its completion
 * highlighted. Picking works two ways: ExtendedSuggestion drives a drag selection through
 * updateSelection, getSelectedVariant and clearHighlight, while direct clicks report the tapped
 * row through its index tag. Rows are counted from the bottom of the filled rows, and validCount
 * marks how many were filled by the last setVariants.
 */
package ru.yandex.androidkeyboard.kb_suggest.suggestions;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import ru.yandex.common.utils.ListUtils;
import ru.yandex.common.functional.CollectionUtils;
import ru.yandex.androidkeyboard.kb_suggest.R;
import ru.yandex.androidkeyboard.kb_suggest.SuggestionPicker;

public class ExtendedVariants extends LinearLayout implements View.OnClickListener {

    /**
     * selectedIndex may hold an out-of-range value and is trusted only while hasSelection is true.
     */
    private int selectedIndex = -1;
    /**
     * Rows at or beyond validCount cannot be selected by dragging.
     */
    private int validCount;
    private List<AppCompatTextView> variantViews;
    private boolean hasSelection;
    private SuggestionPicker suggestionPicker;

    public ExtendedVariants(Context context) {
        super(context);
    }

    public ExtendedVariants(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final AppCompatTextView first = (AppCompatTextView) findViewById(R.id.extended_suggestion_var1);
        variantViews = ListUtils.asList(new AppCompatTextView[] {
                first,
                (AppCompatTextView) findViewById(R.id.extended_suggestion_var2),
                (AppCompatTextView) findViewById(R.id.extended_suggestion_var3),
                (AppCompatTextView) findViewById(R.id.extended_suggestion_var4),
                (AppCompatTextView) findViewById(R.id.extended_suggestion_var5)});
        for (int i = 0; i < variantViews.size(); i++) {
            // The tag holds the row's index, which onClick reads back.
            variantViews.get(i).setTag(i);
        }
        CollectionUtils.forEach(variantViews, ExtendedVariants.this::bindClickListener);
    }

    private void bindClickListener(AppCompatTextView view) {
        view.setOnClickListener(this);
    }

    public void updateSelection(float y, int itemHeight) {
        selectedIndex = computeIndex(y, itemHeight);
        // An out-of-range row clears the highlight only once, on the move that leaves the valid
        // rows.
        if (isValidIndex(selectedIndex)) {
            highlight(selectedIndex);
            hasSelection = true;
        } else if (hasSelection) {
            clearHighlight();
            hasSelection = false;
        }
    }

    // Rows are counted upwards from the bottom of the list, rounding up partial rows.
    private int computeIndex(float y, int itemHeight) {
        // Integer truncation toward zero matters here. With itemHeight 40 and validCount 3, y =
        // -50 gives 50/40 = 1, rounded up to 2, so row 1. y = -40 gives exactly 1, so row 2. y =
        // 10 gives index 0 and row 3, which is invalid.
        int yFromTop = (int) -y;
        int index = yFromTop / itemHeight;
        if (yFromTop > itemHeight * index) {
            index++;
        }
        return validCount - index;
    }

    private void highlight(int key) {
        for (int i = 0; i < variantViews.size(); i++) {
            if (key == i) {
                variantViews.get(i).setPressed(true);
            } else {
                variantViews.get(i).setPressed(false);
            }
        }
    }

    public void clearHighlight() {
        for (int i = 0; i < variantViews.size(); i++) {
            variantViews.get(i).setPressed(false);
        }
    }

    public void setVariants(CharSequence text, List<CharSequence> variants) {
        validCount = 0;
        // At most five rows are filled, and extra variants are ignored.
        final int size = Math.min(variants.size(), variantViews.size());
        final int length = text.length();
        for (int i = 0; i < size; i++) {
            // Each row shows the typed text plus its completion, with only the completion part
            // highlighted.
            variantViews.get(i).setText(SuggestionFormatter.highlight(text + String.valueOf(variants.get(i)), length, length + variants.get(i).length()));
            validCount++;
        }
    }

    private boolean isValidIndex(int index) {
        return index >= 0 && index <= validCount - 1;
    }

    public CharSequence getSelectedVariant() {
        if (hasSelection) {
            // hasSelection is set only after updateSelection found a valid index, so selectedIndex
            // points at a filled row.
            return variantViews.get(selectedIndex).getText();
        }
        return null;
    }

    public void setSuggestionPicker(SuggestionPicker suggestionPicker) {
        this.suggestionPicker = suggestionPicker;
    }

    @Override
    public void onClick(View v) {
        final Object indexTag = v.getTag();
        // Integer tags are set only on the variant rows in onFinishInflate, and any other view is
        // ignored.
        if (indexTag instanceof Integer) {
            int index = (int) indexTag;
            if (suggestionPicker != null) {
                suggestionPicker.onSuggestionPicked(variantViews.get(index).getText());
            }
        }
    }
}
