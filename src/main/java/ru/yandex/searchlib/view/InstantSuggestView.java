/*
 * Shows suggestion texts as chips that wrap into rows, capped at a configurable row count, with an
 * optional fact view and divider stacked beneath them. Adapter changes reach the view through a
 * DataObserver that only marks the layout dirty and requests a layout. onMeasure then either
 * rebinds every chip from the adapter through measureSuggestions or, when nothing changed and the
 * width is the same, re-adds the existing chips' sizes through measureExtraViews. onLayout places
 * the chips left to right using the same wrapping rule. The fact view and, when enabled, the
 * divider are treated as the first children, with chips after them; chips no longer needed go back
 * to a small pool.
 */
package ru.yandex.searchlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Observable;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

import ru.yandex.android.searchlib.ui.R;
import ru.yandex.searchlib.search.suggest.Suggest;

/**
 * Listens for its own first attach to install a default fact binder and add the divider, then
 * stops listening.
 */
public class InstantSuggestView extends ViewGroup implements View.OnAttachStateChangeListener {

    /**
     * A single Rect is reused by both measure helpers and then adjusted in place by onMeasure, so
     * no Rect is allocated per measure pass.
     */
    private final Rect measuredBounds = new Rect();
    private final ViewPool viewPool = new ViewPool();
    int suggestTextSize;
    SuggestClickListener suggestClickListener;
    SuggestClickListener factClickListener;
    /**
     * Set by adapter changes and setters, and cleared in onMeasure only after a full rebind of the
     * chips.
     */
    boolean layoutDirty = false;
    private SuggestAdapter suggestAdapter;
    /**
     * Row limit for chips: measureSuggestions stops at the wrap that would reach this count, and
     * onLayout places no chips when it is zero or less.
     */
    private int maxLines = 2;
    private int lineSpacing = 0;
    private int suggestMargin = 0;
    int suggestTextColor = Color.BLACK;
    Drawable suggestBackground = null;
    /**
     * Available width from the last full rebind; a different width forces a rebind because the
     * wrapping changes.
     */
    private int lastMeasuredWidth = 0;
    private View factView;
    private FactBinder factBinder;

    private int rowPaddingStart = 0;
    private int rowPaddingEnd = 0;
    private int rowPaddingTop = 0;
    private int rowPaddingBottom = 0;

    private boolean showBottomDivider = false;
    private View bottomDivider;

    /**
     * Registered with the current adapter; it only flags the layout, and the rebind itself happens
     * in the next measure pass.
     */
    private final DataObserver dataObserver = new DataObserver() {
        @Override
        public void onChanged() {
            layoutDirty = true;
            requestLayout();
        }
    };

    public InstantSuggestView(final Context context) {
        this(context, null);
    }

    public InstantSuggestView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstantSuggestView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        readAttributes(context, attrs, defStyleAttr);
    }

    private void init(final Context context) {
        addOnAttachStateChangeListener(this);
        // Default chip size is 14dp in pixels, kept at least 1; for example a density of 2.0 gives
        // 28 px.
        suggestTextSize = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f,
                context.getResources().getDisplayMetrics()));
    }

    private void readAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // The SearchlibSuggest_Instant_List style supplies any value the XML leaves unset.
        final TypedArray attributes =
                context.obtainStyledAttributes(attrs, R.styleable.SearchlibInstantSuggestView, defStyleAttr,
                        R.style.SearchlibSuggest_Instant_List);
        if (attributes != null) {
            // Only attributes that are actually set are visited; the combined row padding and the
            // per-side paddings write the same fields, so which value wins depends on the order
            // the indices are visited.
            for (int i = 0; i < attributes.getIndexCount(); i++) {
                final int index = attributes.getIndex(i);
                if (index == R.styleable.SearchlibInstantSuggestView_searchlib_maxLines) {
                    maxLines = attributes.getInteger(index, 2);
                } else if (index == R.styleable.SearchlibInstantSuggestView_searchlib_suggestMargin) {
                    suggestMargin = attributes.getDimensionPixelSize(index, 0);
                } else if (index == R.styleable.SearchlibInstantSuggestView_searchlib_lineSpacing) {
                    lineSpacing = attributes.getDimensionPixelSize(index, 0);
                } else if (index == R.styleable.SearchlibInstantSuggestView_searchlib_suggestTextSize) {
                    // The current size is the fallback, so the setter, which also flags the
                    // layout, is called only when the attribute gives a different size.
                    final int valueFromAttrs = attributes.getDimensionPixelSize(index, suggestTextSize);
                    if (valueFromAttrs != suggestTextSize) {
                        setSuggestTextSize(valueFromAttrs);
                    }
                } else if (index == R.styleable.SearchlibInstantSuggestView_searchlib_suggestBackground) {
                    suggestBackground = attributes.getDrawable(index);
                } else if (index == R.styleable.SearchlibInstantSuggestView_searchlib_suggestTextColor) {
                    suggestTextColor = attributes.getColor(index, Color.BLACK);
                } else if (index == R.styleable.SearchlibInstantSuggestView_searchlib_suggestRowPadding) {
                    // One value sets all four row paddings at once.
                    rowPaddingStart = rowPaddingEnd = rowPaddingTop = rowPaddingBottom = attributes
                            .getDimensionPixelSize(R.styleable.SearchlibInstantSuggestView_searchlib_suggestRowPadding, 0);
                } else if (index == R.styleable.SearchlibInstantSuggestView_searchlib_suggestRowPaddingTop) {
                    rowPaddingTop = attributes.getDimensionPixelSize(index, 0);
                } else if (index == R.styleable.SearchlibInstantSuggestView_searchlib_suggestRowPaddingBottom) {
                    rowPaddingBottom = attributes.getDimensionPixelSize(index, 0);
                } else if (index == R.styleable.SearchlibInstantSuggestView_searchlib_suggestRowPaddingStart) {
                    rowPaddingStart = attributes.getDimensionPixelSize(index, 0);
                } else if (index == R.styleable.SearchlibInstantSuggestView_searchlib_suggestRowPaddingEnd) {
                    rowPaddingEnd = attributes.getDimensionPixelSize(index, 0);
                } else if (index == R.styleable.SearchlibInstantSuggestView_searchlib_showBottomDivider) {
                    showBottomDivider = attributes.getBoolean(index, false);
                    if (showBottomDivider) {
                        // The whole TypedArray is passed so the divider size and colour are read
                        // whatever their position in this loop.
                        initBottomDivider(context, attrs, attributes);
                    }
                }
            }
            attributes.recycle();
        }
    }

    private void initBottomDivider(final Context context, final AttributeSet attrs, final TypedArray attributes) {
        bottomDivider = new View(context, attrs);
        final int height = attributes.getDimensionPixelSize(
                R.styleable.SearchlibInstantSuggestView_searchlib_bottomDividerSize, 0);
        // Full width, with a height taken from bottomDividerSize or 0 when that is absent.
        final LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        bottomDivider.setLayoutParams(lp);
        // Transparent when no divider colour is given.
        final int color = attributes.getColor(R.styleable.SearchlibInstantSuggestView_searchlib_bottomDividerColor, Color.TRANSPARENT);
        bottomDivider.setBackgroundColor(color);
    }

    /**
     * Moves the observer from the old adapter to the new one so the old adapter no longer triggers
     * layouts; a null adapter is allowed, and the next measure then recycles all chips.
     */
    public void setAdapter(final SuggestAdapter adapter) {
        if (suggestAdapter != null) {
            suggestAdapter.unregisterObserver(dataObserver);
        }
        this.suggestAdapter = adapter;
        if (suggestAdapter != null) {
            suggestAdapter.registerObserver(dataObserver);
        }
        layoutDirty = true;
        requestLayout();
    }

    /**
     * Replaces the fact view and forces a rebind; the binder must be non-null because addFactView
     * calls createView on it.
     */
    public void setFactAdapter(final FactBinder factBinder) {
        this.factBinder = factBinder;
        addFactView();
        layoutDirty = true;
        requestLayout();
    }

    /**
     * The size is in pixels and reaches the chips at the next full measure.
     */
    public void setSuggestTextSize(final int textSize) {
        this.suggestTextSize = textSize;
        layoutDirty = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The padding adds the view padding and the row padding, so chips wrap inside what is
        // left.
        final int widthPadding = getPaddingLeft() + getPaddingRight() + rowPaddingStart + rowPaddingEnd;
        final int heightPadding = getPaddingTop() + getPaddingBottom() + rowPaddingTop + rowPaddingBottom;

        final int maxPossibleMeasuredWidth;
        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.EXACTLY:
            case MeasureSpec.AT_MOST:
                // Clamped at zero when the padding is larger than the spec; for example a spec of
                // 300 with padding 40 leaves 260.
                maxPossibleMeasuredWidth = Math.max(
                        MeasureSpec.getSize(widthMeasureSpec) - widthPadding,
                        0);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                // With no width limit every chip fits on one row.
                maxPossibleMeasuredWidth = Integer.MAX_VALUE;
        }
        final Rect measuredSize;
        // A full rebind runs when the layout is dirty or the width changed; otherwise the sizes of
        // the existing children are summed again.
        if (layoutDirty || lastMeasuredWidth != maxPossibleMeasuredWidth) {
            measuredSize = measureSuggestions(maxPossibleMeasuredWidth, widthMeasureSpec, heightMeasureSpec);
            layoutDirty = false;
            lastMeasuredWidth = maxPossibleMeasuredWidth;
            // Redraws, since the chips may now hold different text.
            invalidate();
        } else {
            // Uses each chip's earlier measured width without measuring it again.
            measuredSize = measureExtraViews(maxPossibleMeasuredWidth);
        }

        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.EXACTLY:
                // The Rect was emptied with left 0, so setting right sets the width.
                measuredSize.right = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:
                measuredSize.right = measuredSize.right + widthPadding;
                break;
            case MeasureSpec.AT_MOST:
                // Content plus padding, capped by the spec; for example 200 + 40 with a limit of
                // 220 gives 220.
                measuredSize.right = Math.min(measuredSize.right + widthPadding, MeasureSpec.getSize(widthMeasureSpec));
                break;
            default:
                Assert.fail("Unknown mode:" + MeasureSpec.getMode(widthMeasureSpec));
        }

        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.EXACTLY:
                measuredSize.bottom = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:
                // Padding is added only when there is content, so an empty view measures zero
                // high.
                if (measuredSize.height() != 0) {
                    measuredSize.bottom = measuredSize.bottom + heightPadding;
                }
                break;
            case MeasureSpec.AT_MOST:
                measuredSize.bottom = Math.min(
                        measuredSize.height() != 0 ? measuredSize.bottom + heightPadding : 0,
                        MeasureSpec.getSize(heightMeasureSpec)
                );
                break;
            default:
                Assert.fail("Unknown measureSpec" + MeasureSpec.getMode(heightMeasureSpec));
        }

        setMeasuredDimension(measuredSize.width(), measuredSize.height());
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // Placement starts at the content origin, inside both the view padding and the row
        // padding.
        int x = getPaddingLeft() + rowPaddingStart;
        int y = getPaddingTop() + rowPaddingTop;
        final int constantViewCount = getConstantChildViewCount();
        int maxLineHeight = 0;
        // Children from the fixed-child count onward are the chips, in the order they were bound.
        for (int i = constantViewCount; i < getChildCount(); ++i) {
            if (maxLines <= 0) {
                break;
            }
            final View childView = getChildAt(i);
            // A chip wraps when its right edge would pass the inner right bound; for example, with
            // an inner width of 200 and a margin of 8, chips 120 and 100 wide give x = 128, and
            // 128 + 100 > 200 moves the second chip to a new row. A chip wider than a whole row is
            // still placed.
            if (x + childView.getMeasuredWidth() > getMeasuredWidth() - getPaddingRight() - rowPaddingEnd) {
                // The next row starts below the tallest chip of the current row plus lineSpacing.
                y += maxLineHeight + lineSpacing;
                maxLineHeight = 0;
                x = getPaddingLeft() + rowPaddingStart;
            }
            childView.layout(x, y, x + childView.getMeasuredWidth(), y + childView.getMeasuredHeight());
            x += childView.getMeasuredWidth() + suggestMargin;
            maxLineHeight = Math.max(maxLineHeight, childView.getMeasuredHeight());
        }

        // The fact view and divider are stacked below the last row and its bottom padding, aligned
        // to the view padding only.
        y += maxLineHeight + rowPaddingBottom;

        // This visibility was decided in measureSuggestions.
        if (factView.getVisibility() != View.GONE) {
            final int factLeft = getPaddingLeft();
            factView.layout(factLeft, y, factLeft + factView.getMeasuredWidth(),
                    y + factView.getMeasuredHeight());
            y += factView.getMeasuredHeight();
        }

        if (showBottomDivider) {
            final int bottomDividerLeft = getPaddingLeft();
            bottomDivider.layout(bottomDividerLeft, y,
                    bottomDividerLeft + bottomDivider.getMeasuredWidth(),
                    y + bottomDivider.getMeasuredHeight());
        }
    }

    /**
     * Binds adapter items to chips, reusing existing children in order and taking new ones from
     * the pool, measures each, and replays the wrapping to get the content size within the row
     * limit.
     */
    private Rect measureSuggestions(
            final int maxPossibleMeasuredWidth,
            final int widthMeasureSpec,
            final int heightMeasureSpec) {

        int viewIndex = getConstantChildViewCount();
        int lineWidth = 0;
        int maxHeightInLine = 0;
        int lineNumber = 0;
        measuredBounds.setEmpty();

        int suggestCount = 0;

        if (suggestAdapter != null) {
            for (int i = 0, count = suggestAdapter.getCount(); i < count; i++) {
                final Suggest suggest = suggestAdapter.getItem(i);
                // Only items with no fact and non-empty text become chips; items with a fact go to
                // the fact view instead.
                if (TextUtils.isEmpty(suggest.getFact()) && !TextUtils.isEmpty(suggest.getText())) {
                    suggestCount++;
                    final TextView suggestView;
                    // Reuses the child at this index, which must be a TextView at any position
                    // past the fixed children.
                    if (viewIndex < getChildCount()) {
                        suggestView = (TextView) getChildAt(viewIndex);
                    } else {
                        suggestView = viewPool.obtain();
                    }
                    suggestView.setText(suggest.getText());
                    suggestView.setTextSize(TypedValue.COMPLEX_UNIT_PX, suggestTextSize);
                    suggestView.setTag(suggest);
                    // Measured with the parent's own specs, as measureChild subtracts the parent
                    // padding.
                    measureChild(suggestView, widthMeasureSpec, heightMeasureSpec);
                    // lineWidth already includes the margin after each chip; for example, with max
                    // 200 and margin 8, a 120 chip makes lineWidth 128, and the next 100 chip
                    // gives 228 > 200, starting row 1.
                    if (lineWidth + suggestView.getMeasuredWidth() > maxPossibleMeasuredWidth) {
                        // With maxLines 2 the second wrap reaches 2 and the loop stops; viewIndex
                        // has not counted that chip, so it is recycled below.
                        if (++lineNumber == maxLines) {
                            break;
                        }
                        // The margin after the row's last chip is dropped from its width.
                        measuredBounds.right = Math.max(measuredBounds.right, lineWidth - suggestMargin);
                        measuredBounds.bottom += maxHeightInLine + lineSpacing;
                        lineWidth = suggestView.getMeasuredWidth() + suggestMargin;
                        maxHeightInLine = suggestView.getMeasuredHeight();
                    } else {
                        lineWidth += suggestView.getMeasuredWidth() + suggestMargin;
                        maxHeightInLine = Math.max(maxHeightInLine, suggestView.getMeasuredHeight());
                    }
                    ++viewIndex;
                }
            }

            // Children past the last bound chip are moved to the pool and removed from the view.
            recycleViews(viewIndex);
            // Closes the last row, which was never ended by a wrap.
            measuredBounds.right = Math.max(measuredBounds.right, lineWidth - suggestMargin);
            measuredBounds.bottom += maxHeightInLine;

            // Only the first item with a fact is shown.
            final Suggest suggestion = findFactItem(suggestAdapter);
            if (suggestion != null) {
                factView.setVisibility(View.VISIBLE);
                bindFact(suggestion);
                measureChild(factView, widthMeasureSpec, heightMeasureSpec);
                measuredBounds.bottom += factView.getMeasuredHeight();
            } else {
                factView.setVisibility(View.GONE);
            }

            if (showBottomDivider) {
                // The divider is shown only when at least one chip was counted.
                if (suggestCount > 0) {
                    bottomDivider.setVisibility(View.VISIBLE);
                    measureChild(bottomDivider, widthMeasureSpec, heightMeasureSpec);
                    measuredBounds.bottom += bottomDivider.getMeasuredHeight();
                } else {
                    bottomDivider.setVisibility(View.GONE);
                }
            }
        } else {
            // With no adapter all chips are removed, and the fact view and divider keep their
            // current visibility.
            recycleViews(viewIndex);
        }

        return measuredBounds;
    }

    private int getConstantChildViewCount() {
        // Fixed children before the chips: the fact view, plus the divider when it is enabled.
        return showBottomDivider ? 2 : 1;
    }

    /**
     * Returns the first item whose fact is non-empty, or null when none has one.
     */
    private Suggest findFactItem(final SuggestAdapter adapter) {
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final Suggest suggestion = adapter.getItem(i);
            if (!TextUtils.isEmpty(suggestion.getFact())) {
                return suggestion;
            }
        }
        return null;
    }

    /**
     * Uses the same wrapping arithmetic over the chips' last measured sizes without the row limit,
     * since chips past the limit were already removed, then adds the fact and divider heights by
     * visibility.
     */
    private Rect measureExtraViews(final int maxPossibleMeasuredWidth) {
        int lineWidth = 0;
        int maxHeightInLine = 0;
        measuredBounds.setEmpty();
        final int constantViewCount = getConstantChildViewCount();
        for (int i = constantViewCount; i < getChildCount(); ++i) {
            final View childView = getChildAt(i);
            if (lineWidth + childView.getMeasuredWidth() > maxPossibleMeasuredWidth) {
                measuredBounds.right = Math.max(measuredBounds.right, lineWidth - suggestMargin);
                measuredBounds.bottom += maxHeightInLine + lineSpacing;
                lineWidth = childView.getMeasuredWidth() + suggestMargin;
                maxHeightInLine = childView.getMeasuredHeight();
            } else {
                lineWidth += childView.getMeasuredWidth() + suggestMargin;
                maxHeightInLine = Math.max(maxHeightInLine, childView.getMeasuredHeight());
            }
        }
        measuredBounds.right = Math.max(measuredBounds.right, lineWidth - suggestMargin);
        measuredBounds.bottom += maxHeightInLine;

        if (factView.getVisibility() != GONE) {
            measuredBounds.bottom += factView.getMeasuredHeight();
        }

        if (showBottomDivider && bottomDivider.getVisibility() != GONE) {
            measuredBounds.bottom += bottomDivider.getMeasuredHeight();
        }

        return measuredBounds;
    }

    /**
     * Removes from the end so earlier indices stay put; the loop ends only because each recycle
     * call removes the view.
     */
    private void recycleViews(final int startIndex) {
        while (getChildCount() > startIndex) {
            final int viewIndex = getChildCount() - 1;
            viewPool.recycle((TextView) getChildAt(viewIndex));
        }
    }

    /**
     * The tag is what the click listener in addFactView reads.
     */
    private void bindFact(final Suggest suggest) {
        factBinder.bindView(getContext(), factView, suggest);
        factView.setTag(suggest);
    }

    public void setSuggestClickListener(final SuggestClickListener suggestClickListener) {
        this.suggestClickListener = suggestClickListener;
    }

    public void setFactClickListener(final SuggestClickListener factClickListener) {
        this.factClickListener = factClickListener;
    }

    /**
     * Installs a default binder when none was set, so the fact view exists before the first
     * measure, and appends the divider; removing the listener makes this run only on the first
     * attach.
     */
    @Override
    public void onViewAttachedToWindow(final View v) {
        if (factBinder == null) {
            setFactAdapter(new DefaultFactBinder());
        }
        if (showBottomDivider) {
            addViewInLayout(bottomDivider, -1, bottomDivider.getLayoutParams());
        }
        removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(final View v) {

    }

    /**
     * The new fact view goes in at index 0, in place of any earlier one.
     */
    private void addFactView() {
        if (factView != null) {
            removeViewInLayout(factView);
        }
        factView = factBinder.createView(getContext(), this);
        addViewInLayout(factView, 0, factView.getLayoutParams());
        factView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Suggest suggestion = (Suggest) v.getTag();
                if (factClickListener != null) {
                    factClickListener.onSuggestClick(suggestion);
                }
            }
        });
    }

    public interface SuggestClickListener {
        void onSuggestClick(Suggest suggestion);
    }

    /**
     * Subclasses call notifyDataChanged after changing their items so attached views rebind.
     */
    public static abstract class SuggestAdapter extends Observable<DataObserver> {

        public abstract int getCount();

        public abstract Suggest getItem(int position);

        protected void notifyDataChanged() {
            // mObservers is the observer list kept by the Android Observable base class.
            for (DataObserver observer : mObservers) {
                observer.onChanged();
            }
        }

    }

    /**
     * onChanged does nothing unless overridden.
     */
    public static abstract class DataObserver {

        public void onChanged() {}
    }

    /**
     * createView is called once for each setFactAdapter; bindView is called on every full measure
     * that finds a fact item.
     */
    public interface FactBinder {
        View createView(Context context, ViewGroup parent);

        void bindView(Context context, View view, Suggest suggest);
    }

    private static class DefaultFactBinder implements FactBinder {

        DefaultFactBinder() {}

        @Override
        public View createView(Context context, ViewGroup parent) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            return inflater.inflate(R.layout.searchlib_suggest_fact, parent, false);
        }

        @Override
        public void bindView(Context context, View view, Suggest suggestion) {
            // The default layout must contain the fact_query and fact_text TextViews.
            final TextView textFactQuery = (TextView) view.findViewById(R.id.fact_query);
            CharSequence completionText = suggestion.getQuery();
            // When the suggestion has a URL, its whole query is underlined and coloured as a link.
            if (suggestion.getUrl() != null) {
                final SpannableString completionSpannable = new SpannableString(completionText);
                completionSpannable.setSpan(new UnderlineSpan(), 0, completionSpannable.length(), 0);

                int textColor = ContextCompat.getColor(context, R.color.searchlib_suggest_query_completion_link_text_color);
                completionSpannable.setSpan(new ForegroundColorSpan(textColor), 0, completionSpannable.length(), 0);

                completionText = completionSpannable;
            }
            textFactQuery.setText(completionText);

            final TextView textFactText = (TextView) view.findViewById(R.id.fact_text);
            textFactText.setText(suggestion.getFactText());

            view.setTag(suggestion);
        }
    }

    /**
     * Keeps at most MAX_SIZE detached chips for reuse; recycle removes the view from this group
     * even when the pool is full and the chip is not kept.
     */
    class ViewPool {
        private static final int MAX_SIZE = 10;

        final List<TextView> views = new ArrayList<TextView>(MAX_SIZE);

        void recycle(final TextView view) {
            if (views.size() < MAX_SIZE) {
                views.add(view);
            }
            removeViewInLayout(view);
        }

        TextView obtain() {
            final TextView view;
            if (views.isEmpty()) {
                view = new TextView(getContext());
                // Colour, click handling and background are applied only when a chip is
                // created. Pooled chips keep that style; the text size is reapplied on each bind.
                view.setTextColor(suggestTextColor);
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, suggestTextSize);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        if (suggestClickListener != null) {
                            suggestClickListener.onSuggestClick((Suggest) v.getTag());
                        }
                    }
                });
                if (suggestBackground != null) {
                    // mutate and newDrawable give each chip its own Drawable object made from the
                    // shared background.
                    view.setBackgroundDrawable(suggestBackground.mutate().getConstantState().newDrawable());
                }
            } else {
                // Takes the oldest pooled chip.
                view = views.remove(0);
            }

            // Both new and pooled chips are appended after all existing children, with
            // wrap-content size.
            addViewInLayout(view, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            return view;
        }
    }
}
