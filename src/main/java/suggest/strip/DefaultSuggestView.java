/*
 * Binds three suggestion slots and two separator views from the inflated layout, hides all of them
 * on detach and colors the separators with the theme's key text color. The slots' list order,
 * word0, word1, word2, is what SuggestViewBase indexes by suggestion type.
 */
package suggest.strip;

import app.graphics.ColorUtils;

import app.holder.ViewFinder;

import app.geometry2.ColorValue;

import app.di3.ActionCallback;

import app.ui4.ThemeConfig;

import kotlin.collections.ArraysKt;

import android.content.Context;
import android.view.View;

import suggest.drawable.SuggestDrawableCallback;

import ru.yandex.androidkeyboard.suggest.suggest.view.KeyboardSuggestionView;

public final class DefaultSuggestView extends SuggestViewBase {
    public View leftSeparator;
    public View rightSeparator;

    public DefaultSuggestView(Context context, KeyboardSuggestionView view) {
        super(context, view);
    }

    /**
     * Runs from the base constructor, before this class's own constructor body. The separator
     * fields have no initializers, so the values set here survive; adding an initializer to them
     * would overwrite these lookups once super returns.
     */
    @Override
    protected void bindViews() {
        suggestViews = ArraysKt.asList(new SuggestDrawableCallback[]{
                (SuggestDrawableCallback) ViewFinder.findView(view, R.id.suggest_word0),
                (SuggestDrawableCallback) ViewFinder.findView(view, R.id.suggest_word1),
                (SuggestDrawableCallback) ViewFinder.findView(view, R.id.suggest_word2)
        });
        // The field names and view ids are paired by side here. The separator rules act on these
        // fields as named.
        leftSeparator = (View) ViewFinder.findView(view, R.id.suggest_divider_left);
        rightSeparator = (View) ViewFinder.findView(view, R.id.suggest_divider_right);
    }

    @Override
    public final void onDetach() {
        for (SuggestDrawableCallback suggestView : suggestViews) {
            suggestView.clear();
        }
        if (leftSeparator != null) {
            leftSeparator.setVisibility(View.GONE);
        }
        if (rightSeparator != null) {
            rightSeparator.setVisibility(View.GONE);
        }
    }

    @Override
    public final void applyTheme(ThemeConfig themeConfig) {
        // Slots that implement ActionCallback receive the whole theme, while the separators get
        // only the key text color converted to ARGB.
        ColorValue keyTextColor = themeConfig.dialogs.keyText;
        for (SuggestDrawableCallback suggestView : suggestViews) {
            if (suggestView instanceof ActionCallback) {
                ((ActionCallback) suggestView).applyTheme(themeConfig);
            }
        }
        if (leftSeparator != null) {
            leftSeparator.setBackgroundColor(ColorUtils.toArgb(keyTextColor.value));
        }
        if (rightSeparator != null) {
            rightSeparator.setBackgroundColor(ColorUtils.toArgb(keyTextColor.value));
        }
    }
}
