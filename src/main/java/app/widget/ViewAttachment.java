package app.widget;

import android.view.View;

import java.util.ArrayList;

/**
 * Keeps the views attached to its owner; a view attached twice must be detached twice.
 */
public class ViewAttachment implements ScrollableView {

    private final ArrayList<View> attachedViews = new ArrayList<>();

    @Override
    public void attachView(View view) {
        attachedViews.add(view);
    }

    @Override
    public void detachView(View view) {
        attachedViews.remove(view);
    }

    @Override
    public boolean hasAttachedView() {
        return !attachedViews.isEmpty();
    }
}
