/*
 * A frame that inflates a layout holding eight SuggestTextViews on a rounded, shadowed background
 * and shows a list of suggestions in them. showSuggestions first empties and hides every view. It
 * then marks each suggestion as in the expanded view and collapsible, and binds it to the matching
 * view. Suggestions beyond the number of views are dropped. Styling, listeners and destroy are
 * passed on to every view in the list.
 */
package ru.yandex.androidkeyboard.suggest.suggest.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import mtlib.base.utils.collections.CollectionUtils;
import mtlib.base.utils.lifecycle.Destroyable;
import ru.yandex.androidkeyboard.KeyboardStyle;
import ru.yandex.androidkeyboard.StyleableView;
import ru.yandex.androidkeyboard.suggest.suggest.suggestion.SuggestTextView;
import ru.yandex.androidkeyboard.suggestcore.SuggestColors;
import ru.yandex.androidkeyboard.suggestcore.SuggestDimens;
import ru.yandex.androidkeyboard.suggestcore.SuggestIds;
import ru.yandex.androidkeyboard.suggestcore.SuggestLayouts;
import ru.yandex.androidkeyboard.suggestcore.model.Suggestion;
import ru.yandex.mt.views.ViewUtils;

public class ExpandedSuggestView extends FrameLayout implements Destroyable, StyleableView {
    /**
     * Inner view that carries the shadow background. The suggestion views are looked up in the
     * same inflated layout.
     */
    private final View suggestionsContainer;
    private final List<SuggestTextView> suggestionViews;
    private final ShadowDrawable background;

    public ExpandedSuggestView(Context context) {
        this(context, null);
    }

    public ExpandedSuggestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandedSuggestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(SuggestLayouts.kb_suggest_expanded_suggest, this, true);

        suggestionsContainer = findViewById(SuggestIds.kb_suggest_suggestions_container);

        final float backgroundRadius = getResources().getDimension(
                SuggestDimens.kb_suggest_expanded_suggest_background_radius);
        final float shadowRadius = getResources().getDimension(
                SuggestDimens.kb_suggest_expanded_suggest_shadow_radius);
        final int shadowColor = getResources().getColor(SuggestColors.kb_suggest_expandable_shadow_color);

        // Starts with the container's default tint colour from the layout; applyStyle later
        // replaces it with the style's background colour.
        background = new ShadowDrawable(backgroundRadius, shadowRadius, shadowColor);
        background.setColor(suggestionsContainer.getBackgroundTintList().getDefaultColor());

        // Software layer so that the shadow is drawn.
        suggestionsContainer.setLayerType(LAYER_TYPE_SOFTWARE, null);
        suggestionsContainer.setBackground(background);

        // The order of these ids is the order in which suggestions are placed.
        SuggestTextView[] suggestionArray = new SuggestTextView[] {
                (SuggestTextView) findViewById(SuggestIds.kb_suggest_suggestion_1),
                (SuggestTextView) findViewById(SuggestIds.kb_suggest_suggestion_2),
                (SuggestTextView) findViewById(SuggestIds.kb_suggest_suggestion_3),
                (SuggestTextView) findViewById(SuggestIds.kb_suggest_suggestion_4),
                (SuggestTextView) findViewById(SuggestIds.kb_suggest_suggestion_5),
                (SuggestTextView) findViewById(SuggestIds.kb_suggest_suggestion_6),
                (SuggestTextView) findViewById(SuggestIds.kb_suggest_suggestion_7),
                (SuggestTextView) findViewById(SuggestIds.kb_suggest_suggestion_8),
        };

        suggestionViews = CollectionUtils.asList(suggestionArray);
    }

    @Override
    public void applyStyle(KeyboardStyle style) {
        background.setColor(style.getBackgroundColor());

        for (SuggestTextView suggestion : suggestionViews) {
            suggestion.applyStyle(style);
        }
    }

    @Override
    public void clearStyle(KeyboardStyle style) {
    }

    public void showSuggestions(List<Suggestion> suggestions) {
        reset();
        // Caps the count at the number of views. For example, ten suggestions fill eight views and
        // the last two suggestions are not touched, so their flags stay as they were.
        int itemsToShow = Math.min(suggestions.size(), suggestionViews.size());
        for (int i = 0; i < itemsToShow; i++) {
            Suggestion suggestion = suggestions.get(i);
            // The flags are set on the suggestion before it is bound to a view.
            suggestion.setInExpandedView(true);
            suggestion.setCollapsible(true);
            ViewUtils.show(suggestionViews.get(i));
            suggestionViews.get(i).setSuggestion(suggestion, false);
        }
    }

    @Override
    public void destroy() {
        for (int i = 0; i < suggestionViews.size(); i++) {
            suggestionViews.get(i).destroy();
        }
    }

    public void reset() {
        // Only the text and visibility are cleared here. Stored suggestions and highlight stay
        // until the next setSuggestion or unhighlight.
        for (TextView suggestion : suggestionViews) {
            suggestion.setText("");
            ViewUtils.hide(suggestion);
        }
    }

    /**
     * A null listener removes the click and long-click handlers from every view.
     */
    public void setOnSuggestionChoose(SuggestionChooseListener listener) {
        for (int i = 0; i < suggestionViews.size(); i++) {
            suggestionViews.get(i).setListener(listener);
        }
    }

    /**
     * Always reports expanded, while SuggestTextView reports false.
     */
    @Override
    public boolean isExpanded() {
        return true;
    }
}
