/*
 * Suggestion chip for a scrollable strip: on construction it reads two text-width limits from
 * dimension resources, and on each scroll or layout change it reports to the inherited visibility
 * listener when it is at least partly visible inside its parent. Setting a non-null suggestion
 * also replaces the background with a fresh drawable per item, and unbinding notifies the same
 * listener.
 */
package ru.yandex.androidkeyboard.suggest.suggest.suggestion;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.graphics.drawable.a;

import ru.yandex.androidkeyboard.core.DimensionIds;
import ru.yandex.androidkeyboard.core.DrawableIds;
import ru.yandex.androidkeyboard.core.listener.VisibilityListener;
import ru.yandex.androidkeyboard.suggestcore.model.Suggestion;
import ru.yandex.mt.views.ViewUtils;

public class ScrollableSuggestionItemView extends SuggestTextView {

    /**
     * Scratch rect reused on every visibility check; its contents are overwritten each call, so
     * nothing carries over between calls.
     */
    private final Rect hitRect = new Rect();

    public ScrollableSuggestionItemView(Context context) {
        this(context, null);
    }

    public ScrollableSuggestionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableSuggestionItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Pixel sizes from resources, assigned after super() so they replace whatever the
        // superclass set; getMaxTextWidth returns maxTextWidth.
        maxTextWidth = context.getResources()
                .getDimensionPixelSize(DimensionIds.scale_scrollable_item_max_text_width);
        scaleTextWidth = context.getResources()
                .getDimensionPixelSize(DimensionIds.scale_scrollable_item_scale_text_width);
    }

    @Override
    public void onScrolled() {
        notifyVisibility();
    }

    // True when the view is shown and overlaps its parent's hit rect
    private boolean isLocallyVisible() {
        if (!ViewUtils.isVisible(this)) {
            return false;
        }

        ViewParent parent = getParent();
        if (!(parent instanceof ViewGroup)) {
            return false;
        }

        ViewGroup container = (ViewGroup) parent;

        // getHitRect fills hitRect with the parent's bounds, then getLocalVisibleRect overwrites
        // it with this view's visible part and returns false when none shows, e.g. once scrolled
        // fully off.
        container.getHitRect(hitRect);
        return getLocalVisibleRect(hitRect);
    }

    @Override
    public void onLayoutChanged() {
        notifyVisibility();
    }

    private void notifyVisibility() {
        // Only a visible result is reported; an item leaving view triggers no call.
        if (visibilityListener != null && isLocallyVisible()) {
            visibilityListener.onItemVisible(true);
        }
    }

    @Override
    public void setSuggestion(Suggestion suggestion, boolean fitInLine) {
        super.setSuggestion(suggestion, fitInLine);

        // A null suggestion leaves the current background unchanged.
        if (suggestion != null) {
            // mutate() gives this view drawable state not shared with others loaded from the same
            // resource, before it goes to a.b with this suggestion's tint.
            Drawable bg = getResources().getDrawable(DrawableIds.kb_suggest_styles_editable_suggestion_item_background).mutate();
            a.b(bg, suggestion.getBackgroundTint());
            setBackground(bg);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    protected void onUnbind() {
        // Local copy so the null check and the call use the same listener.
        VisibilityListener listener = visibilityListener;
        if (listener != null) {
            listener.onItemUnbound(true);
        }
    }

    @Override
    public int getMaxTextWidth() {
        return maxTextWidth;
    }
}
