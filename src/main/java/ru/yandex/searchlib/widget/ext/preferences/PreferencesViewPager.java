/*
 * A ViewPager that takes its height from the page its adapter reports as current, instead of from
 * the height spec its parent passes in. setAdapter accepts only PreferencesViewPagerAdapter. This
 * lets onMeasure cast the adapter, ask it for the current page, measure that page's view and pin
 * the pager's height to it.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class PreferencesViewPager extends ViewPager {

    public PreferencesViewPager(final Context context) {
        super(context);
    }

    public PreferencesViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(final PagerAdapter adapter) {
        // Any other adapter type throws IllegalArgumentException, which is what makes the
        // unchecked cast in onMeasure hold.
        if (!(adapter instanceof PreferencesViewPagerAdapter)) {
            throw new IllegalArgumentException("Adapter must be instance of PreferencesViewPagerAdapter");
        }
        super.setAdapter(adapter);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int heightMeasureSpecResult = heightMeasureSpec;

        final PreferencesViewPagerAdapter adapter = (PreferencesViewPagerAdapter) getAdapter();
        if (adapter != null) {
            final PreferencesPage page = adapter.getCurrentPage();
            if (page != null) {
                final View view = page.getView();
                if (view != null) {
                    final int hPadding = getPaddingLeft() + getPaddingRight();
                    final int vPadding = getPaddingTop() + getPaddingBottom();

                    // The page view is measured against this pager's specs, minus its padding,
                    // using the view's own layout params.
                    view.measure(
                            getChildMeasureSpec(widthMeasureSpec, hPadding, view.getLayoutParams().width),
                            getChildMeasureSpec(heightMeasureSpec, vPadding, view.getLayoutParams().height));
                    // The height becomes EXACTLY the page height plus vertical padding: a 300px
                    // page with 8px top and bottom padding yields 316px. With no adapter, page or
                    // view, the incoming spec is passed on unchanged.
                    heightMeasureSpecResult = MeasureSpec.makeMeasureSpec(
                            view.getMeasuredHeight() + vPadding, MeasureSpec.EXACTLY);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpecResult);
    }
}
