/*
 * A suggest container with eight items, each able to carry a main suggestion plus additional ones,
 * that opens an expanded list for an item when it is tapped. Taps go through GestureHandler. While
 * the expanded list is shown, a tap selects the empty suggestion; otherwise the tapped item is
 * toggled. At most one item is open at a time, because every opening first calls collapseOpened,
 * which also hides the presenter's expanded list. Scrolling, new suggestions and touches outside
 * all items close the open item. Chosen suggestions go to the selector returned by
 * getSuggestPresenter.
 */
package ru.yandex.androidkeyboard.suggest.suggest.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.w.j_2;

import mtlib.base.utils.graphics.drawable.DrawableUtils;
import ru.yandex.androidkeyboard.KeyboardStyle;
import ru.yandex.androidkeyboard.suggest.suggest.suggestion.ExpandableSuggestionView;
import ru.yandex.androidkeyboard.suggest.suggest.suggestion.SuggestionView;
import ru.yandex.androidkeyboard.suggestcore.SuggestButtonStyles;
import ru.yandex.androidkeyboard.suggestcore.SuggestDimens;
import ru.yandex.androidkeyboard.suggestcore.SuggestDrawables;
import ru.yandex.androidkeyboard.suggestcore.model.Suggestion;
import ru.yandex.androidkeyboard.suggestcore.model.SuggestionSelector;

public final class ExpandableDrawableSuggestContainer extends SuggestContainer
        implements SuggestionChooseListener, SuggestPresenter.Callback {
    @NonNull
    private final f.h.l.c gestureDetector;

    @NonNull
    private final SuggestPresenter presenter;

    @Nullable
    private Drawable arrowIcon;

    /**
     * Holds eight items after the constructor, or none if the arrow icon could not be created.
     */
    private final List<ExpandableSuggestionView> suggestionViews = new ArrayList<>();

    public ExpandableDrawableSuggestContainer(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableDrawableSuggestContainer(@NonNull final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableDrawableSuggestContainer(@NonNull final Context context,
            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        presenter = new SuggestPresenter(context, this);
        gestureDetector = new f.h.l.c(context, new GestureHandler());

        TypedArray ta = context.obtainStyledAttributes(
                attrs, SuggestButtonStyles.ExpandableDrawableSuggestContainer, defStyleAttr, 0);

        // Defaults to 0 when the style does not set it.
        final int arrowBackgroundColor = ta.getColor(
                SuggestButtonStyles.ExpandableDrawableSuggestContainer_kb_suggest_arrow_background_color, 0);
        ta.recycle();

        arrowIcon = createArrowIcon(getTextColor());

        final Resources resources = context.getResources();
        final int itemPaddingLeft =
                resources.getDimensionPixelSize(SuggestDimens.expandable_suggest_padding_left);
        final int itemArrowPaddingLeft =
                resources.getDimensionPixelSize(SuggestDimens.expandable_suggest_arrow_padding_left);
        final int itemArrowPaddingRight =
                resources.getDimensionPixelSize(SuggestDimens.expandable_suggest_arrow_padding_right);
        final int iconSize =
                resources.getDimensionPixelSize(SuggestDimens.expandable_suggest_arrow_size);

        // Without an arrow icon no items are built, and setSuggestions then has no views to fill.
        if (arrowIcon == null) {
            return;
        }

        for (int i = 0; i < 8; i++) {
            suggestionViews.add(new ExpandableSuggestionView.Builder(this, arrowIcon)
                    .setTextSize(getTextSize())
                    .setTextColor(getTextColor())
                    .setBackgroundColor(getBackgroundColor())
                    .setAccentTextColor(getAccentTextColor())
                    .setAccentBackgroundColor(getAccentBackgroundColor())
                    .setArrowBackgroundColor(arrowBackgroundColor)
                    .setBackgroundRadius(getBackgroundRadius())
                    .setMinWidth(getSuggestMinWidth())
                    .setMaxWidth(getMaxWidth())
                    .setScaleTextWidth(getScaleTextWidth())
                    .setPaddingLeft(itemPaddingLeft)
                    .setArrowPaddingLeft(itemArrowPaddingLeft)
                    .setArrowPaddingRight(itemArrowPaddingRight)
                    .setArrowSize(iconSize)
                    .setHeight(getSuggestHeight())
                    .build());
        }
    }

    @NonNull
    @Override
    public f.h.l.c getGestureDetector() {
        return gestureDetector;
    }

    private class GestureHandler extends SuggestContainer.GestureCallbacks {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // While the expanded list is shown, scrolling is not handled here. Otherwise the open
            // item is closed before the base class scrolls.
            if (isExpandedShown()) {
                return false;
            } else {
                collapseOpened();
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap while the expanded list is shown selects the empty suggestion.
            if (isExpandedShown()) {
                SuggestionSelector presenter = getSuggestPresenter();
                if (presenter != null) {
                    presenter.select(Suggestion.empty());
                }
                return true;
            }
            // Adds the scroll offset to the tap point so it matches item bounds, which are kept in
            // content coordinates.
            if (handleTapAt(e.getX() + getScrollX(), e.getY() + getScrollY())) {
                return true;
            }
            return super.onSingleTapUp(e);
        }
    }

    @Override
    public void applyStyle(@NonNull KeyboardStyle keyboardStyle) {
        // If no tinted icon can be made, the items keep their previous arrow.
        arrowIcon = createArrowIcon(keyboardStyle.getIconColor());
        if (arrowIcon != null) {
            for (ExpandableSuggestionView suggestionView : suggestionViews) {
                suggestionView.setArrowIcon(arrowIcon);
            }
        }
        presenter.applyStyle(keyboardStyle);
        super.applyStyle(keyboardStyle);
    }

    /**
     * Toggles the first item whose bounds contain the point and redraws. Returns false when no
     * item was hit, so the base class handles the tap.
     */
    private boolean handleTapAt(float x, float y) {
        for (ExpandableSuggestionView suggestionView : suggestionViews) {
            if (suggestionView.contains(x, y)) {
                toggleExpanded(suggestionView);
                invalidate();
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSuggestions(@NonNull List<? extends Suggestion> suggestions) {
        // Any open item is closed before the items get new contents.
        collapseOpened();

        int suggestionCount = suggestions.size();
        // Decided once for the whole list, so all bound items share the same scaling choice.
        boolean isAutoscaleAvailable = !fitsWidth(suggestions);

        int i = 0;
        for (SuggestionView view : getViews()) {
            view.reset();
            if (i < suggestionCount) {
                view.show();
                bindSuggestion(view, suggestions.get(i), isAutoscaleAvailable);
            } else {
                view.hide();
            }
            i++;
        }
    }

    @NonNull
    @Override
    public List<SuggestionView> getViews() {
        return j_2.b((Collection) suggestionViews);
    }

    /**
     * Returns the first open item, or null. toggleExpanded keeps at most one item open.
     */
    private ExpandableSuggestionView getOpenedSuggestionView() {
        for (ExpandableSuggestionView suggestionView : suggestionViews) {
            if (suggestionView.isOpen()) {
                return suggestionView;
            }
        }
        return null;
    }

    @Override
    public boolean onSuggestionLongPress(Suggestion suggestion, @NonNull RectF position) {
        // Long presses are always reported as not handled.
        return false;
    }

    @Override
    public void onSuggestionSelected(Suggestion suggestion) {
        // Null suggestions are dropped, and nothing is selected while getSuggestPresenter returns
        // null.
        if (suggestion != null) {
            final SuggestionSelector selector = getSuggestPresenter();
            if (selector != null) {
                selector.select(suggestion);
            }
        }
    }

    private Drawable createArrowIcon(int color) {
        Drawable icon = DrawableUtils.getTintedDrawable(getContext(), SuggestDrawables.kb_suggest_icon_arrow, color);
        if (icon != null) {
            // Bounds are set to the intrinsic size so the drawable can be drawn without further
            // setup.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }

        return icon;
    }

    private void collapseOpened() {
        ExpandableSuggestionView opened = getOpenedSuggestionView();
        if (opened != null) {
            opened.collapse();
        }
        // The expanded list is hidden even when no item is open.
        presenter.hideExpanded();
    }

    @Override
    public boolean collapseIfOutside(float x, float y) {
        // Returns false and keeps the open item when the point falls on any item. Otherwise it
        // closes the open item and returns true.
        int[] containerLocation = { 0, 0 };
        getLocationOnScreen(containerLocation);

        // Convert screen coordinates to the scrolled content coordinates.
        float ltx = x - containerLocation[0] + getScrollX();
        float lty = y - containerLocation[1] + getScrollY();
        // For example, a touch at screen x 500, with the container at screen x 20 and scrolled by
        // 300 px, maps to content x 780.
        for (ExpandableSuggestionView suggestionView : suggestionViews) {
            if (suggestionView.contains(ltx, lty)) {
                return false;
            }
        }

        collapseOpened();
        return true;
    }

    private void bindSuggestion(
            @NonNull SuggestionView view, @NonNull Suggestion item, boolean isAutoscaleAvailable) {
        // When the item and its additional suggestions together make more than one entry, the view
        // gets the whole list. Otherwise only the item is bound.
        List<Suggestion> suggestions = j_2.c(item);
        suggestions.addAll(item.getAdditionalSuggestions());
        if (suggestions.size() > 1) {
            view.setSuggestions(suggestions, isAutoscaleAvailable);
        } else {
            view.setSuggestion(item, isAutoscaleAvailable);
        }
    }

    private void toggleExpanded(@NonNull ExpandableSuggestionView view) {
        // The open state is read before collapseOpened clears it. Tapping the open item therefore
        // only closes it, and tapping another item closes the first and opens the second.
        boolean wasOpen = view.isOpen();
        collapseOpened();
        if (!wasOpen) {
            // The bounds are copied, so the offset applied in showExpanded does not move the
            // item's own rectangle.
            RectF bounds = new RectF(view.getBounds());
            List<? extends Suggestion> suggestions = view.getExpandedSuggestions();
            showExpanded(view, bounds, suggestions);
        }
    }

    private void showExpanded(ExpandableSuggestionView container, RectF bounds,
            List<? extends Suggestion> suggestions) {
        // Moves the item's bounds from content to view coordinates by taking off the scroll. For
        // example, an item at x 400 with 300 px scrolled is placed at x 100.
        bounds.offset(-getScrollX(), -getScrollY());
        presenter.show(this, (List) suggestions, bounds);
        presenter.attach(this);
        container.expand();
    }
}
