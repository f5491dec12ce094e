/*
 * Adapts a SuggestContainer inflated into the keyboard's suggestion view to the SuggestView
 * interface, passing most calls straight to it. The constructor inflates one of two animated
 * layouts chosen by the reversed flag, then looks up the container and sets its animation
 * duration. Shown state lives in the container's suggestionShown field: onAttach sets it, and
 * clearSuggestions resets it after calling applyColors on every drawable. Each such change is
 * followed by postInvalidate to request a redraw.
 */
package suggest.strip;

import app.holder.ViewFinder;

import app.di3.ActionCallback;

import app.ui4.ThemeConfig;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.view.LayoutInflater;

import ui.suggest.SuggestActionsListener;
import ui.suggest.SuggestContainer;
import ui.suggest.SuggestView;
import ui.suggest.Suggestion;

import suggest.drawable.SuggestDrawable;

import java.util.List;

import ru.yandex.androidkeyboard.suggest.suggest.view.KeyboardSuggestionView;

public final class AnimatedSuggestView implements SuggestView, ActionCallback {
    public final SuggestContainer view;

    public AnimatedSuggestView(Context context, KeyboardSuggestionView keyboardSuggestionView, int animationDuration, boolean reversed) {

        if (!reversed) {
            LayoutInflater.from(context).inflate(R.layout.layout_suggests_animated, keyboardSuggestionView, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_suggests_animated_reversed, keyboardSuggestionView, true);
        }

        // The lookup must follow the inflate, since the container exists only in the inflated
        // layout.
        view  = (SuggestContainer) ViewFinder.findView(keyboardSuggestionView, R.id.typing_hints_container);
        this.view.setAnimationDuration(animationDuration);
    }

    @Override
    public final boolean isSuggestionShown() {
        return view.suggestionShown;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    /**
     * Intentionally empty. Colors reach the container only through applyTheme.
     */
    @Override
    public final void setTheme(ThemeConfig themeConfig) {
    }

    @Override
    public final void show() {
        view.show();
    }

    @Override
    public final void destroy() {
        view.destroy();
    }

    @Override
    public final void hideSuggestions() {
        // do nothing
    }

    @Override
    public final void clearSuggestions() {
        List<SuggestDrawable> views = view.getViews();
        for (SuggestDrawable suggestDrawable : views) {
            suggestDrawable.applyColors();
        }
        view.suggestionShown = false;
        // postInvalidate schedules the redraw on the UI thread, so this also works when called
        // from another thread.
        view.postInvalidate();
    }

    @Override
    public final void onAttach() {
        view.suggestionShown = true;
        view.postInvalidate();
    }

    @Override
    public final void onDetach() {
        // Detaching empties the list but leaves suggestionShown unchanged.
        view.setSuggestions(EmptyList.INSTANCE);
        view.postInvalidate();
    }

    @Override
    public final void applyTheme(ThemeConfig texts) {
        view.setColorScheme(texts);
    }

    @Override
    public final void setSuggestions(List suggestions) {
        view.setSuggestions(suggestions);
        // A new list always starts scrolled back to the first position.
        if (view.getScrollX() != 0) {
            view.scrollTo(0, 0);
        }
    }

    @Override
    public final void setSuggestAccented(int accentedSuggestion) {
        view.setSuggestAccented(accentedSuggestion);
    }

    @Override
    public final void setSuggestionChooseListener(SuggestActionsListener left) {
        view.setSuggestActionsListener(left);
    }
}
