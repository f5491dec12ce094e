package app.widget;

import android.view.View;

/**
 * A view holder that child views can be attached to while they scroll or move through it.
 */
public interface ScrollableView {

    void attachView(View view);

    void detachView(View view);

    boolean hasAttachedView();
}
