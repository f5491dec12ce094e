/*
 * Moves a pager to the page whose child view gains accessibility focus, then passes the event on.
 * f reacts only to TYPE_VIEW_ACCESSIBILITY_FOCUSED events from a child tagged with its pager
 * position.
 */
package div.binding;


import ru.yandex.androidkeyboard.R;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.B0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.Z_2;

public final class PagerAccessibilityDelegate extends B0_2 {

    public final PagerView pagerView;

    public PagerAccessibilityDelegate(RecyclerView view, PagerView pagerView) {
        super(view);

        this.pagerView = pagerView;
    }

    @Override
    public boolean f(ViewGroup host, View child, AccessibilityEvent event) {
        if (child != null && event!= null && event.getEventType()
                == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            Integer position = (Integer) child.getTag(R.id.tag_pager_child_position);
            if (position != null) {
                int positionValue = position.intValue();
                Z_2 adapter = pagerView.getViewPager().getAdapter();
                if (adapter != null) {
                    // Only positions from 0 up to, but not including, the adapter's c() value move
                    // the pager. An untagged child or an absent adapter leaves the pager where it
                    // is.
                    if (positionValue >= 0 && positionValue < adapter.c()) {
                        pagerView.setCurrentItem$div_release(positionValue);
                    }
                }
            }
        }

        // Every event is passed on here, whether or not the pager moved.
        return a.onRequestSendAccessibilityEvent(host, child, event);
    }
}
