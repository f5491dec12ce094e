/*
 * Bundles the pager adapter, view factory, pager controller and image loader with a list of event
 * callbacks and an active flag.
 */
package app.di5;

import app.di6.SlothPagerAdapter;

import app.di6.ContentViewFactory;

import app.di6.PagerController;

import app.callbacks.ImageLoader;

import java.util.ArrayList;

public final class StoriesHolder {
    public final SlothPagerAdapter presenter;
    public final ContentViewFactory router;
    public final PagerController viewModel;
    public final ImageLoader repository;
    /**
     * Starts empty; SwipeDismissHandler walks it in order and passes CLOSE to each entry when a
     * swipe ends past the dismiss threshold.
     */
    public final ArrayList listeners;
    public boolean active;

    public StoriesHolder(SlothPagerAdapter presenter, ContentViewFactory router, PagerController viewModel, ImageLoader repository) {
        this.presenter = presenter;
        this.router = router;
        this.viewModel = viewModel;
        this.repository = repository;
        this.listeners = new ArrayList();
    }
}
