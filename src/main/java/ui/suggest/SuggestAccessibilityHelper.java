package ui.suggest;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.List;

import suggest.drawable.SuggestDrawable;

/**
 * Exposes each SuggestDrawable in the container as an accessibility virtual view whose id is its
 * position in getViews(). Hit testing maps a touch into content coordinates and returns the first
 * drawable whose bounds contain it. The visible list names only the drawables that
 * isSuggestVisible accepts, but keeps their list positions as ids. Building a node fills in the
 * word, focusability, an id name and bounds in both parent and screen coordinates. No
 * accessibility action is handled.
 */
public final class SuggestAccessibilityHelper extends ExploreByTouchHelper {
    public final SuggestContainer container;

    public SuggestAccessibilityHelper(SuggestContainer suggestContainer) {
        super(suggestContainer);
        this.container = suggestContainer;
    }

    @Override
    public final int getVirtualViewAt(float f, float f2) {
        SuggestContainer suggestContainer = this.container;
        // Adding the scroll turns touch coordinates into content coordinates, where drawable
        // bounds live.
        int x = suggestContainer.getScrollX() + (int)f;
        int y = suggestContainer.getScrollY() + (int)f2;
        Iterator suggestionDrawableIterator = suggestContainer.getViews().iterator();
        int i = 0;
        while (suggestionDrawableIterator.hasNext()) {
            SuggestDrawable drawable = (SuggestDrawable)suggestionDrawableIterator.next();
            int i3 = i + 1;
            boolean contains = drawable.getBounds().contains(x, y);
            if (contains) {
                // The first drawable in list order wins when bounds overlap.
                return i;
            }
            i = i3;
        }
        // Integer.MIN_VALUE is ExploreByTouchHelper.INVALID_ID and means no virtual view is under
        // the point.
        return Integer.MIN_VALUE;
    }

    @Override
    public final void getVisibleVirtualViews(List<Integer> arrayList) {
        // The list is cleared first, so it holds only this pass's ids.
        arrayList.clear();
        SuggestContainer suggestContainer = this.container;
        Iterator suggestionDrawableIterator = suggestContainer.getViews().iterator();
        int index = 0;
        while (suggestionDrawableIterator.hasNext()) {
            SuggestDrawable next = (SuggestDrawable)suggestionDrawableIterator.next();
            int nextIndex = index + 1;
            boolean visible = suggestContainer.isSuggestVisible(next);
            if (visible) {
                // Ids stay list positions even when some are skipped; for example, four drawables
                // with the second hidden give [0, 2, 3].
                Integer integer = index;
                arrayList.add(integer);
            }
            index = nextIndex;
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int i, int i1, Bundle bundle) {
        // Returning false reports every requested action as not performed.
        return false;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, AccessibilityNodeInfoCompat k_2Var) {
        AccessibilityNodeInfo accessibilityNodeInfo = k_2Var.unwrap();
        // Integer.MIN_VALUE is the same no-hit value that getVirtualViewAt returns.
        if (i == Integer.MIN_VALUE) {
            // For the no-hit id, the node is only refreshed and gets no text or bounds.
            accessibilityNodeInfo.refresh();
        } else {
            SuggestContainer suggestContainer = this.container;
            // i must index getViews(); ids from getVirtualViewAt and getVisibleVirtualViews always
            // do, as long as the list has not changed since.
            SuggestDrawable suggestDrawable = (SuggestDrawable)suggestContainer.getViews().get(i);
            boolean isSuggestion = suggestDrawable.suggestion != null;
            // Only drawables that carry a suggestion take accessibility focus.
            accessibilityNodeInfo.setFocusable(isSuggestion);
            Suggestion suggestion = suggestDrawable.suggestion;
            // A drawable with no suggestion, or with a null word, gets empty text.
            String word = suggestion == null || suggestion.word == null ? "" : suggestion.word;
            k_2Var.setText(word);
            k_2Var.setClassName("javaClass");
            // The id name is the index as text; for example, "2".
            k_2Var.setViewIdResourceName(String.valueOf(i));
            int[] elements = {0, 0};
            suggestContainer.getLocationOnScreen(elements);
            Rect rect = new Rect(suggestDrawable.getBounds());
            // The rect first has the scroll removed (bounds in parent). It is then shifted by the
            // container's screen location (bounds on screen).
            rect.offset(-suggestContainer.getScrollX(), -suggestContainer.getScrollY());
            k_2Var.setBoundsInParent(rect);
            // Worked example: bounds 200, 0, 300, 40 at scrollX 150 give parent bounds 50, 0, 150,
            // 40. With the container on screen at 0, 1800, that becomes 50, 1800, 150, 1840.
            rect.offset(elements[0], elements[1]);
            k_2Var.setBoundsInScreen(rect);
        }
    }
}
