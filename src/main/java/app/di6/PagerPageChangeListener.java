/*
 * A page-change listener bound to one TouchViewPager; its select and scroll callbacks do nothing,
 * and its constructor and idle callback only read the current item.
 */
package app.di6;

public final class PagerPageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {

    public final TouchViewPager pager;

    @Override
    public final void onPageSelected(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int px) {
    }

    public PagerPageChangeListener(TouchViewPager touchViewPager) {
        pager = touchViewPager;
        touchViewPager.getCurrentItem();
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // 0 is ViewPager.SCROLL_STATE_IDLE.
        if (i == 0) {
            pager.getCurrentItem();
        }
    }
}
