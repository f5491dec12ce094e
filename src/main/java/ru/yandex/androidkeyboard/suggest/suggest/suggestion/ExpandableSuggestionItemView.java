/*
 * Shows one suggestion inline, with an arrow that opens the other candidates in a popup run by an
 * ExpandedSuggestDelegate. setSuggestions puts the first item inline and keeps the rest in a
 * private list. The arrow toggles the popup, and the expanded flag and the arrow's vertical flip
 * (scaleY 1 when open, -1 when closed) follow its state. A tap on the inline text or the view
 * marks the suggestion chosen and notifies the listener; a pick from the popup closes it and
 * forwards that item. Scroll and visibility callbacks mark the inline suggestion as shown once it
 * is on screen.
 */
package ru.yandex.androidkeyboard.suggest.suggest.suggestion;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.ImageViewCompat;

import java.util.ArrayList;
import java.util.List;

import lib.common.utils.collections.CollectionUtils;
import ru.yandex.androidkeyboard.KeyboardTheme;
import ru.yandex.androidkeyboard.ParentVisibilityListener;
import ru.yandex.androidkeyboard.suggestcore.Dimens;
import ru.yandex.androidkeyboard.suggestcore.Drawables;
import ru.yandex.androidkeyboard.suggestcore.Ids;
import ru.yandex.androidkeyboard.suggestcore.Layouts;
import ru.yandex.androidkeyboard.suggestcore.model.Suggestion;
import ru.yandex.androidkeyboard.suggestcore.text.SuggestionTextHelper;
import ru.yandex.androidkeyboard.suggest.suggest.view.ExpandedSuggestDelegate;
import ru.yandex.androidkeyboard.suggest.suggest.view.SuggestionChooseListener;
import ru.yandex.mt.views.ViewUtils;

public class ExpandableSuggestionItemView extends FrameLayout
        implements SuggestionItemView, ParentVisibilityListener {

    private final TextView textView;

    private final AppCompatImageView arrowIcon;

    private final View arrowContainer;

    private SuggestionChooseListener suggestionChooseListener;

    /**
     * Inline suggestion; stays null until a non-null suggestion is set, and reset clears it again.
     */
    private Suggestion suggestion;

    /**
     * True only between a successful showExpandedSuggestions and the next hide, so toggleExpanded
     * knows which way to go.
     */
    private boolean expanded = false;

    /**
     * Text size is set in the constructor to the suggestion word size, so measuring with this
     * paint matches the text view.
     */
    protected final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private final Rect visibleRect = new Rect();

    /**
     * Candidates for the popup only, which excludes the inline item; capacity 10 is just the
     * starting size.
     */
    private final List<Suggestion> suggestions = new ArrayList<>(10);

    private ExpandedSuggestDelegate expandedDelegate;

    /**
     * Both widths start at -1 and are replaced with pixel sizes in the constructor.
     */
    private int scaleTextWidth = -1;

    private int maxTextWidth = -1;

    public ExpandableSuggestionItemView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableSuggestionItemView(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableSuggestionItemView(@NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the child lookups below search this view's own tree.
        LayoutInflater.from(context).inflate(Layouts.kb_suggest_expandable_item, this, true);
        textView = findViewById(Ids.kb_suggest_text);
        arrowContainer = findViewById(Ids.kb_suggest_expandable_suggestion_arrow_container);
        arrowIcon = findViewById(Ids.kb_suggest_expandable_suggestion_arrow_icon);
        // The arrow has its own click listener, separate from the inline-text listener set in
        // setOnSuggestionChoose.
        arrowContainer.setOnClickListener(v -> toggleExpanded());
        textPaint.setTextSize(getResources().getDimension(Dimens.yl_suggest_word_text_size));
        maxTextWidth = context.getResources().getDimensionPixelSize(
                Dimens.scale_scrollable_item_max_text_width);
        scaleTextWidth = context.getResources().getDimensionPixelSize(
                Dimens.scale_scrollable_item_scale_text_width);
    }

    private void chooseSuggestion(Suggestion suggestion) {
        // The popup is dismissed and the arrow reset before the listener runs, so the callback
        // never sees an open popup.
        hideExpandedSuggestions();
        if (suggestionChooseListener != null) {
            suggestionChooseListener.onSuggestionChoose(suggestion);
        }
    }

    /**
     * Returns true only when the view passes ViewUtils.isVisible, has a ViewGroup parent, and
     * getLocalVisibleRect reports some visible part; visibleRect is reused to avoid allocating.
     */
    private boolean isVisibleInParent() {
        if (!(ViewUtils.isVisible(this))) {
            return false;
        }
        ViewParent parent = getParent();
        if (!(parent instanceof ViewGroup)) {
            return false;
        }
        ((ViewGroup) parent).getHitRect(visibleRect);
        return getLocalVisibleRect(visibleRect);
    }

    private void refreshSuggestion() {
        // Marks the suggestion as shown only while some of it is on screen, so items scrolled out
        // of view are not counted.
        if (suggestion != null && isVisibleInParent()) {
            suggestion.setShown(true);
        }
    }

    private void hideExpandedSuggestions() {
        // Without a delegate nothing changes, which keeps expanded false whenever no popup can
        // exist.
        if (expandedDelegate != null) {
            expandedDelegate.dismiss();
            arrowIcon.setScaleY(-1f);
            expanded = false;
        }
    }

    private void showExpandedSuggestions() {
        // Opens nothing when there are no extra candidates, for example after setSuggestions with
        // a single item, even though the arrow is showing.
        if (expandedDelegate != null && suggestions.size() > 0 && suggestion != null) {
            arrowIcon.setScaleY(1f);
            expandedDelegate.show(this, suggestions);
            // The choose callback is registered after show, so picks from the popup go through
            // chooseSuggestion.
            expandedDelegate.setOnSuggestionChoose(this::chooseSuggestion);
            expanded = true;
        }
    }

    private void toggleExpanded() {
        if (!expanded) {
            showExpandedSuggestions();
        } else {
            hideExpandedSuggestions();
        }
    }

    private void hideArrow() {
        ViewUtils.hide(arrowContainer);
    }

    private void showArrow() {
        ViewUtils.show(arrowContainer);
    }

    /**
     * A null suggestion leaves the previous text in place; the popup is still collapsed first.
     */
    private void setSuggestInternal(Suggestion suggestion) {
        if (expandedDelegate != null) {
            hideExpandedSuggestions();
        }
        if (suggestion != null) {
            this.suggestion = suggestion;
            CharSequence phrase = suggestion.getText();
            if (suggestion.needsFormatting()) {
                // Formats the whole text, from 0 to its length.
                phrase = SuggestionTextHelper
                        .format(phrase, 0, phrase.length());
            }
            SuggestionTextHelper.fitText(phrase, textPaint, textView, this);
        }
    }

    @Override
    public boolean isExpandable() {
        return true;
    }

    public void collapse() {
        hideExpandedSuggestions();
    }

    public void onOutsideTouch(MotionEvent event) {
        // Touches on the arrow are ignored here, so the arrow's own click can toggle the popup
        // instead of this dismissing it first.
        if (!ViewUtils.isEventInside(arrowContainer, event)) {
            if (expandedDelegate != null) {
                expandedDelegate.dismiss();
                // dismiss alone leaves the flag and arrow as they are; this call also resets them
                // when the popup was open.
                if (expanded) {
                    hideExpandedSuggestions();
                }
            }
        }
    }

    @Override
    public void onPrepareTheme(KeyboardTheme theme) {

    }

    protected void selectSuggestion() {
        if (suggestion != null) {
            suggestion.setChosen(true);
        }
    }

    @Override
    public void applyTheme(KeyboardTheme keyboardTheme) {
        textView.setTextColor(keyboardTheme.getTextColor());
        if (expandedDelegate != null) {
            expandedDelegate.applyTheme(keyboardTheme);
        }
        ImageViewCompat.setImageTintList(arrowIcon, keyboardTheme.getIconTint());
        // A fresh background drawable is fetched and tinted on each theme change.
        Drawable drawable = getResources().getDrawable(
                Drawables.kb_suggest_styles_editable_suggestion_item_background);
        DrawableCompat.setTint(drawable, keyboardTheme.getBackgroundColor());
        setBackground(drawable);
    }

    @Override
    public void reset() {
        hideExpandedSuggestions();
        // Set directly because hideExpandedSuggestions changes nothing when no delegate is
        // attached.
        expanded = false;
        suggestion = null;
        textView.setText("");
        // Undoes any horizontal scaling left by fitting a long word.
        textView.setScaleX(1);
        arrowIcon.setScaleY(-1f);
        hideArrow();
    }

    @Override
    public void hide() {
        ViewUtils.hide(this);
    }

    @Override
    public void destroy() {
        textView.setOnClickListener(null);
        arrowContainer.setOnClickListener(null);
        if (expandedDelegate != null) {
            expandedDelegate.destroy();
        }
    }

    @Override
    public void show() {
        ViewUtils.show(this);
    }

    @Override
    public int getMaxTextWidth() {
        return maxTextWidth;
    }

    @Override
    public int getScaleTextWidth() {
        return scaleTextWidth;
    }

    @Override
    public void onScrolled() {
        refreshSuggestion();
    }

    public void setExpandedSuggestDelegate(ExpandedSuggestDelegate delegate) {
        expandedDelegate = delegate;
    }

    @Override
    public void setOnSuggestionChoose(SuggestionChooseListener listener) {
        suggestionChooseListener = listener;
        if (listener == null) {
            setOnClickListener(null);
            textView.setOnClickListener(null);
        } else {
            // Ignores taps while no suggestion is set; otherwise it marks the suggestion chosen
            // before notifying the listener.
            View.OnClickListener clickListener = v -> {
                if (suggestion != null) {
                    selectSuggestion();
                    listener.onSuggestionChoose(suggestion);
                }
            };
            textView.setOnClickListener(clickListener);
            setOnClickListener(clickListener);
        }
    }

    @Override
    public void setSuggest(Suggestion suggestion) {
        // Clearing the candidate list keeps the arrow from opening a stale popup, though the
        // arrow's visibility is left as it was.
        suggestions.clear();
        setSuggestInternal(suggestion);
    }

    @Override
    public void setSuggestions(List<Suggestion> suggestions) {
        this.suggestions.clear();
        // For a null or empty list only the candidates are cleared; the previous inline suggestion
        // and the arrow stay. With three items, item 0 goes inline and items 1 and 2 go to the
        // popup.
        if (suggestions != null && suggestions.size() > 0) {
            showArrow();
            // The first suggestion is shown inline, the rest go to the expanded list.
            Suggestion selectedSuggestion = suggestions.get(0);
            selectedSuggestion.setExpandable(true);
            CollectionUtils.addRange(this.suggestions, suggestions, 1, suggestions.size());
            setSuggestInternal(selectedSuggestion);
        }
    }

    @Override
    public void onVisibilityChanged() {
        refreshSuggestion();
    }

}
