/*
 * Connects a pager's parts at construction: it takes the TouchViewPager from the
 * ContentViewFactory, attaches a page-change listener and the depth transformer, and keeps the
 * adapter and swipe controller.
 */
package app.di6;

import De.SwitchingFunctionAdapter;

public final class PagerController {

    public SwitchingFunctionAdapter subscription;
    public final SwipeAnimationController swipeController;
    public final SlothPagerAdapter adapter;
    public final TouchViewPager pager;

    public PagerController(ContentViewFactory contentViewFactory, SlothPagerAdapter slothPagerAdapter, DepthPageTransformer depthPageTransformer, SwipeAnimationController swipeAnimationController) {
        adapter = slothPagerAdapter;
        swipeController = swipeAnimationController;
        TouchViewPager touchViewPager = (TouchViewPager) contentViewFactory.getView();
        pager = touchViewPager;
        touchViewPager.addOnPageChangeListener(new PagerPageChangeListener(touchViewPager));
        // false keeps the normal child drawing order.
        touchViewPager.setPageTransformer(false, depthPageTransformer);
    }
}
