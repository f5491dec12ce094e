/*
 * Shows three suggestion cells in a row, inflated from one layout and held in a fixed
 * three-element list. Incoming suggestions are mapped onto those cells, a picker is handed to each
 * cell, and destroy strips their click listeners.
 */
package ru.yandex.androidkeyboard.kb_suggest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;

import ru.yandex.common.utils.ListUtils;
import ru.yandex.common.mvp.Presentable;
import ru.yandex.common.functional.CollectionUtils;
import ru.yandex.androidkeyboard.kb_suggest.suggestions.ExtendedSuggestion;

public class SuggestionBarView extends LinearLayout implements Presentable {

    private List<ExtendedSuggestion> suggestions;

    public SuggestionBarView(Context context) {
        this(context, null);
    }

    public SuggestionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.extended_suggestion_layout, this);
        // The list order (extended_suggest_1, _2, _3) is the slot order that setSuggestions
        // indexes into.
        suggestions = ListUtils.asList(new ExtendedSuggestion[] {
            (ExtendedSuggestion) findViewById(R.id.extended_suggest_1),
                (ExtendedSuggestion) findViewById(R.id.extended_suggest_2),
                (ExtendedSuggestion) findViewById(R.id.extended_suggest_3)});
    }

    public void setSuggestions(List<Suggestion> suggestions) {
        // Any other count, including an empty list, leaves every cell showing its previous
        // content. For [a, b, c], cell 0 shows b, cell 1 shows a and cell 2 shows c.
        if (suggestions.size() == 3) {
            // The first suggestion goes to the middle slot.
            this.suggestions.get(1).setSuggest(suggestions.get(0));
            this.suggestions.get(0).setSuggest(suggestions.get(1));
            this.suggestions.get(2).setSuggest(suggestions.get(2));
        }
    }

    private static void setPickerOn(SuggestionPicker picker, ExtendedSuggestion suggestion) {
        suggestion.setSuggestionPicker(picker);
    }

    public void setSuggestionPicker(SuggestionPicker picker) {
        // Each cell also hands the picker on to its own variants popup.
        CollectionUtils.forEach(suggestions, suggestion -> setPickerOn(picker, suggestion));
    }

    private static void clearClickListener(ExtendedSuggestion suggestion) {
        suggestion.setOnClickListener(null);
    }

    @Override
    public void destroy() {
        // Only the click listeners are removed. The pickers set earlier stay attached to the
        // cells.
        CollectionUtils.forEach(suggestions, suggestion -> clearClickListener(suggestion));
    }
}
