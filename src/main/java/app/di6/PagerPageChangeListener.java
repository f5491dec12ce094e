package app.di6;

public final class PagerPageChangeListener implements F2.i {

    public final TouchViewPager pager;

    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(int i, float f, int px) {
    }

    public PagerPageChangeListener(TouchViewPager touchViewPager) {
        pager = touchViewPager;
        touchViewPager.getCurrentItem();
    }

    @Override
    public final void c(int i) {
        // Only state 0 reaches this call, and its result is discarded.
        if (i == 0) {
            pager.getCurrentItem();
        }
    }
}
