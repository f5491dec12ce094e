/*
 * Lays out a flow of tappable suggest chips, reusing views through a pool created with bound 20.
 * bindSuggests moves every current child into the pool, then for each suggest obtainBinder takes a
 * pooled view or inflates one, and the chip gets its text and a click listener reporting the
 * suggest and its position. Styled attributes set line limit, spacing, centering and side padding,
 * and applyAttrs can later raise or lower the line limit.
 */
package com.yandex.suggest.richview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pool.BoundedObjectQueue;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.WordSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.R;

import java.util.ArrayList;

public class WordSuggestsView extends FlowLayout {
    public final BoundedObjectQueue viewPool = new BoundedObjectQueue(20);

    public WordSuggestsView(Context context) {
        this(context, null);
    }

    public WordSuggestsView(Context context, AttributeSet attrs) {
        this(context, attrs, 2130970127);
    }

    public WordSuggestsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.shortAttrs, defStyleAttr, 2132083471);
        try {
            // Attribute indexes point into R.styleable.shortAttrs; maxLines defaults to 2 and
            // itemPadding to Integer.MIN_VALUE, which marks it as not given.
            this.centered = a.getBoolean(2, false);
            this.maxLines = a.getInt(1, 2);
            this.horizontalSpacing = a.getDimensionPixelSize(0, 0);
            this.verticalSpacing = a.getDimensionPixelSize(3, 0);
            this.itemPadding = a.getDimensionPixelSize(4, Integer.MIN_VALUE);
            a.recycle();
            // Negative values fall back: maxLines to 2, spacings to 0; a negative itemPadding
            // other than MIN_VALUE is kept as is.
            this.maxLines = this.maxLines < 0 ? 2 : this.maxLines;
            this.horizontalSpacing = this.horizontalSpacing < 0 ? 0 : this.horizontalSpacing;
            this.verticalSpacing = this.verticalSpacing < 0 ? 0 : this.verticalSpacing;
        } catch (Throwable throwable) {
            a.recycle();
            throw throwable;
        }
    }

    public static class ViewBinder {
        public final View root;
        public final TextView textView;

        public ViewBinder(View root) {
            this.root = root;
            this.textView = (TextView) root.findViewById(R.id.word_suggest_title);
        }
    }

    /**
     * Views are added with addViewInLayout at the end of the children, which skips a layout
     * request; bindSuggests requests one layout after all chips are in place.
     */
    public final ViewBinder obtainBinder(BaseSuggest suggest) {
        View view;
        ViewBinder binder;
        // Only word suggests reuse pooled views.
        View pooledView = SuggestHelper.isWordType(suggest) ? (View) this.viewPool.poll() : null;
        if (pooledView != null) {
            view = pooledView;
            binder = (ViewBinder) pooledView.getTag();
        } else {
            // A new view's layout depends on whether the suggest's type is 0; its ViewBinder is
            // stored as the tag so a pooled view is rebound without another lookup.
            int resId = suggest.getType() == 0 ? 2131624303 : 2131624296;
            view = LayoutInflater.from(getContext()).inflate(resId, this, false);
            binder = new ViewBinder(view);
            view.setTag(binder);
        }
        if (this.itemPadding != Integer.MIN_VALUE) {
            view.setPadding(this.itemPadding, view.getPaddingTop(), this.itemPadding, view.getPaddingBottom());
        }
        addViewInLayout(view, getChildCount(), generateDefaultLayoutParams());
        return binder;
    }

    /**
     * Every child from index from onward goes into the pool except the title view, then all of
     * them, title included, are removed in one call; nothing happens when from is at or past the
     * child count.
     */
    public final void removeViewsFrom(int from) {
        int count = getChildCount();
        if (count > 0 && count > from) {
            for (int i = from; i < count; i++) {
                if (getChildAt(i).getId() != R.id.WordSuggests_Title) {
                    this.viewPool.offer(getChildAt(i));
                }
            }
            removeViewsInLayout(from, count - from);
        }
    }

    public final void bindSuggests(ArrayList suggests, SuggestPosition startPosition, SuggestViewActionListener listener) {
        int count = suggests.size();
        // Clearing from 0 first lets obtainBinder reuse the views this row showed before.
        removeViewsFrom(0);
        for (int i = 0; i < count; i++) {
            BaseSuggest suggest = (BaseSuggest) suggests.get(i);
            ViewBinder binder = obtainBinder(suggest);
            // Group comes from startPosition; e.g. a start index of 5 gives the third chip (i = 2)
            // index 7 and in-row index 2.
            SuggestPosition position = new SuggestPosition(startPosition.group, startPosition.index + i, i);
            binder.getClass();
            // A word suggest shows its own shown text; any other suggest shows its text.
            String shownText = suggest instanceof WordSuggest ? ((WordSuggest) suggest).shownText : suggest.getText();
            binder.textView.setText(shownText);
            binder.textView.requestLayout();
            // With a null listener the click listener is set to null, so a reused view does not
            // keep an earlier chip's listener; each tap otherwise reports action 3 with this
            // chip's suggest and position.
            View.OnClickListener clickListener = listener != null ? new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAction(suggest, position, 3);
                }
            } : null;
            binder.root.setOnClickListener(clickListener);
        }
        removeViewsFrom(count);
        requestLayout();
    }

    public final void applyAttrs(SuggestsAttrsProvider attrs) {
        // A zero or negative provider value keeps the current maxLines.
        if (attrs.getWordSuggestsMaxLines() > 0) {
            this.maxLines = attrs.getWordSuggestsMaxLines();
        }
    }
}
