/*
 * Drives a strip of suggestion slots inside a KeyboardSuggestionView. The constructor inflates the
 * shared layout, lets the subclass fill suggestViews through bindViews, then registers itself as
 * each slot's listener, so taps and long presses come back through onChoose and onLongPress to the
 * listener given to setSuggestionChooseListener. The running flag is what isSuggestionShown
 * reports: onAttach sets it and clearSuggestions clears it. setSuggestions writes each
 * suggestion's slot index into its type field, and setSuggestAccented later reuses that index to
 * find the slot.
 */
package suggest.strip;

import app.di3.ActionCallback;

import app.ui4.ThemeConfig;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;

import ui.suggest.SuggestActionsListener;
import ui.suggest.SuggestView;
import ui.suggest.Suggestion;

import suggest.drawable.SuggestDrawableApi;
import suggest.drawable.SuggestDrawableCallback;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.androidkeyboard.suggest.suggest.view.KeyboardSuggestionView;

public abstract class SuggestViewBase implements SuggestView, SuggestActionsListener, ActionCallback {
    public final KeyboardSuggestionView view;
    public List<SuggestDrawableCallback> suggestViews;

    public SuggestActionsListener listener;
    public boolean running;
    public ArrayList<Suggestion> suggestions;

    public SuggestViewBase(
            Context context,
            KeyboardSuggestionView view
    ) {
        this.view = view;
        // Starts as an empty list, so the loop below does nothing if bindViews leaves it
        // unassigned.
        suggestViews = EmptyList.INSTANCE;
        LayoutInflater.from(context).inflate(R.layout.layout_suggests, view, true);
        // Called before any subclass constructor body runs, so bindViews can rely only on the view
        // field and on what it assigns itself.
        bindViews();
        for (SuggestDrawableCallback suggest : suggestViews) {
            suggest.setListener(this);
        }
    }

    protected abstract void bindViews();

    @Override
    public final void destroy() {
        for (SuggestDrawableCallback suggest : suggestViews) {
            suggest.destroy();
        }
    }

    @Override
    public final void setTheme(ThemeConfig themeConfig) {
        for (SuggestDrawableCallback suggestView : suggestViews) {
            if (suggestView instanceof ActionCallback) {
                ((ActionCallback) suggestView).setTheme(themeConfig);
            }
        }
    }

    @Override
    public final void clearSuggestions() {
        running = false;
        for (SuggestDrawableCallback suggestView : suggestViews) {
            suggestView.hide();
        }
    }

    @Override
    public final void onAttach() {
        running = true;
        for (SuggestDrawableCallback suggestView : suggestViews) {
            suggestView.show();
        }
    }

    @Override
    public final void show() {
        for (SuggestDrawableCallback suggestView : suggestViews) {
            suggestView.show();
        }
    }

    @Override
    public final boolean isSuggestionShown() {
        return running;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void hideSuggestions() {
        // do nothing
    }

    @Override
    public final void setSuggestions(List suggestions) {
        // The list is stored as given, not copied, and must be an ArrayList or the cast fails; the
        // type fields set below change the caller's Suggestion objects.
        this.suggestions = (ArrayList<Suggestion>) suggestions;
        int suggestType;
        // the first suggestion goes to the center slot, the rest alternate left and right
        for (int i = 0, size = suggestions.size(); i < size; ++i) {
            Suggestion suggestion = this.suggestions.get(i);
            // Worked: i 0 gives 1, i 1 gives 1 - 1 = 0, i 2 gives 1 + 1 = 2 and i 3 gives 1 - 2 =
            // -1. Every suggestion gets a type, but only as many as there are slots are placed
            // below.
            suggestType = i == 0 ? 1 : (1 + ((i + 1) % 2 == 0 ? -((i + 1) / 2) : (i + 1) / 2));
            suggestion.type = suggestType;
        }
        int count = this.suggestions.size();
        int suggestsSize = suggestViews.size();
        // Every slot is cleared first, then only the slots about to be filled are reset.
        count = count > suggestsSize ? suggestsSize : count;
        for (SuggestDrawableCallback suggestView : suggestViews) {
            suggestView.clear();
        }
        for (int i = 0; i < count; i++) {
            int index = (i == 0) ? 1 : (1 + (((1 + i) % 2 == 0) ? (-((1 + i) / 2)) : ((1 + i) / 2)));
            suggestViews.get(index).reset();
        }
        final View leftSeparator = ((DefaultSuggestView) SuggestViewBase.this).leftSeparator;
        final View rightSeparator = ((DefaultSuggestView) SuggestViewBase.this).rightSeparator;
        // Separators follow the full list size, not the capped count: none for zero or one
        // suggestion, only the left one for two, both for three or more.
        if (suggestions.size() <= 1) {
            if (leftSeparator != null) {
                leftSeparator.setVisibility(View.GONE);
            }
            if (rightSeparator != null) {
                rightSeparator.setVisibility(View.GONE);
            }
        } else if (suggestions.size() == 2) {
            if (leftSeparator != null) {
                leftSeparator.setVisibility(View.VISIBLE);
            }
            if (rightSeparator != null) {
                rightSeparator.setVisibility(View.GONE);
            }
        } else {
            if (leftSeparator != null) {
                leftSeparator.setVisibility(View.VISIBLE);
            }
            if (rightSeparator != null) {
                rightSeparator.setVisibility(View.VISIBLE);
            }
        }
        int suggestionsSize = Math.min(this.suggestions.size(), ((SuggestViewBase) SuggestViewBase.this).suggestViews.size());
        // Each placed suggestion goes to the slot named by its type, so with three slots, list
        // positions 0, 1 and 2 land in slots 1, 0 and 2.
        for (int i = 0; i < suggestionsSize; ++i) {
            final Suggestion suggestion = this.suggestions.get(i);
            ((SuggestDrawableApi) ((SuggestViewBase) SuggestViewBase.this).suggestViews.get(suggestion.type)).setSuggestion(suggestion, false);
        }
    }

    @Override
    public final void setSuggestAccented(int accentedSuggestion) {
        // accentedSuggestion is a position in the stored list, not a slot index; that suggestion's
        // slot gets highlight colors and every other placed slot gets normal colors. Nothing
        // happens before the first setSuggestions.
        if (suggestions != null) {
            int count = suggestions.size();
            int suggestsSize = suggestViews.size();
            count = count > suggestsSize ? suggestsSize : count;
            for (int i = 0; i < count; ++i) {
                Suggestion suggestion = suggestions.get(i);
                SuggestDrawableApi suggestView = (SuggestDrawableApi) suggestViews.get(suggestion.type);
                if (i == accentedSuggestion) {
                    suggestView.applyHighlightColors();
                } else {
                    suggestView.applyColors();
                }
            }
        }
    }

    @Override
    public final void setSuggestionChooseListener(SuggestActionsListener leftListener) {
        listener = leftListener;
    }

    @Override
    public final void onChoose(Suggestion suggestion) {
        // Events are dropped while no listener is set or the suggestion is null.
        if (listener != null && suggestion != null) {
            if (listener == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            listener.onChoose(suggestion);
        }
    }

    @Override
    public final boolean onLongPress(Suggestion suggestion, RectF rect) {
        // Returns false when there is no listener or no suggestion.
        return listener != null && suggestion != null ? listener.onLongPress(suggestion, rect) : false;
    }
}
