/*
 * A ViewPager that sizes its height to the page currently shown instead of filling the space it is
 * offered. On each measure pass it measures the current fragment's view with the pager's padding,
 * then passes an exact height of that view plus the vertical padding to the normal ViewPager
 * measuring. When the adapter, current fragment or its view is not yet available, the incoming
 * height spec is used unchanged.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PreferencesViewPager extends ViewPager {

    public PreferencesViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        final PreferencesViewPagerAdapter adapter = (PreferencesViewPagerAdapter) getAdapter();
        if (adapter != null) {
            final Fragment fragment = adapter.currentFragment;
            if (fragment != null) {
                final View view = fragment.getView();
                if (view != null) {
                    final int hPadding = getPaddingLeft() + getPaddingRight();
                    final int vPadding = getPaddingTop() + getPaddingBottom();
                    view.measure(
                            getChildMeasureSpec(widthMeasureSpec, hPadding, view.getLayoutParams().width),
                            getChildMeasureSpec(heightMeasureSpec, vPadding, view.getLayoutParams().height)
                    );
                    // For example, a page measuring 400 px with 8 px top and bottom padding gives
                    // an exact height of 416 px.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight() + vPadding, MeasureSpec.EXACTLY);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setAdapter(final PagerAdapter adapter) {
        if (!(adapter instanceof PreferencesViewPagerAdapter)) {
            throw new IllegalArgumentException("Adapter must be instance of PreferencesViewPagerAdapter");
        }
        super.setAdapter(adapter);
    }
}
