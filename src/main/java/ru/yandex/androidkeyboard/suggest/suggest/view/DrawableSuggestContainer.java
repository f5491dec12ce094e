/*
 * A suggest container that draws a fixed set of eight suggestion items, all built from the
 * container's own style values, and fills them in order from a suggestion list. setSuggestions
 * resets each item, then shows and binds one item per suggestion and hides the rest. Autoscaling
 * is turned on for every bound item only when the whole list does not fit the width.
 */
package ru.yandex.androidkeyboard.suggest.suggest.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.androidkeyboard.suggest.suggest.suggestion.SuggestionView;
import ru.yandex.androidkeyboard.suggest.suggest.suggestion.SuggestionViewStyle;
import ru.yandex.androidkeyboard.suggestcore.SuggestDimens;
import ru.yandex.androidkeyboard.suggestcore.model.Suggestion;

public final class DrawableSuggestContainer extends SuggestContainer {
    /**
     * Built with the base container's gesture callbacks and handed out by getGestureDetector.
     */
    @NonNull
    private final f.h.l.c gestureDetector;

    @NonNull
    private final List<SuggestionView> views = new ArrayList<>();

    public DrawableSuggestContainer(@NonNull Context context) {
        this(context, null);
    }

    public DrawableSuggestContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableSuggestContainer(@NonNull Context context,
            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new f.h.l.c(context, new SuggestContainer.GestureCallbacks());

        final Resources resources = context.getResources();
        final int itemPaddingLeft =
                resources.getDimensionPixelSize(SuggestDimens.scrollable_suggest_padding);

        // Every item gets the same style values from the base container, plus the scrollable
        // suggest padding as its left padding.
        for (int i = 0; i < 8; i++) {
            views.add(new SuggestionViewStyle.Builder(this)
                    .setContainer(this)
                    .setTextSize(getTextSize())
                    .setTextColor(getTextColor())
                    .setBackgroundColor(getBackgroundColor())
                    .setAccentTextColor(getAccentTextColor())
                    .setAccentBackgroundColor(getAccentBackgroundColor())
                    .setBackgroundRadius(getBackgroundRadius())
                    .setMinWidth(getSuggestMinWidth())
                    .setMaxWidth(getMaxWidth())
                    .setScaleTextWidth(getScaleTextWidth())
                    .setPaddingLeft(itemPaddingLeft)
                    .setHeight(getSuggestHeight())
                    .build());
        }
    }

    @NonNull
    @Override
    public f.h.l.c getGestureDetector() {
        return gestureDetector;
    }

    @Override
    public void setSuggestions(@NonNull List<? extends Suggestion> suggestions) {
        int suggestionCount = suggestions.size();
        // Decided once for the whole list, so either all bound items may scale or none do.
        boolean isAutoscaleAvailable = !fitsWidth(suggestions);

        int i = 0;
        for (SuggestionView suggestionView : getViews()) {
            suggestionView.reset();
            // Suggestions past the eighth are ignored. For example, with three suggestions items 0
            // to 2 are shown and items 3 to 7 are hidden.
            if (i < suggestionCount) {
                suggestionView.show();
                suggestionView.setSuggestion(suggestions.get(i), isAutoscaleAvailable);
            } else {
                suggestionView.hide();
            }
            i++;
        }
    }

    @NonNull
    @Override
    public List<SuggestionView> getViews() {
        return views;
    }
}
