/*
 * A RecyclerView scroll listener serving three targets, chosen by kind. Kind 0 asks a texts tab
 * view to update its padding on each scroll. Kind 1 recomputes fields of an x_2 object from the
 * list's scroll offsets and ranges and calls its l method with 1 or 0. Any other kind keeps a
 * clipboard table's category tabs in step with the first visible item. Only onScrolled acts; the
 * target is cast by kind, so kind and target type must match.
 */
package app.assistant.tab;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.x_2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

import androidx.collection.SparseArrayCompat;

import kotlin.Pair;

import app.clipboard.ui.ClipboardEvents;
import app.clipboard.ui.ClipboardTabsView;

import listeners.TabSelectionListener;

import clipboard.ClipboardPresenter2;

public final class TabScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public TabScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void dispatchScroll(RecyclerView recyclerView, int state) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        int currentKind = this.kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int index = 0;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int textsDefault = AiAssistantTextsTabViewImpl.defaultValue;
                ((AiAssistantTextsTabViewImpl) obj).updatePadding();
                return;
            case 1:
                // Both offsets are read from the scrolled RecyclerView, while the ranges come from
                // the x_2 object's s field.
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                x_2 scroller = (x_2) obj;
                int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int height = scroller.r;
                // t is true only when the vertical range exceeds r and r is at least a.
                scroller.t = computeVerticalScrollRange - height > 0 && height >= scroller.a;
                int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int width = scroller.q;
                // u follows the same rule horizontally, using q and a.
                boolean needHorizontal = computeHorizontalScrollRange - width > 0 && width >= scroller.a;
                scroller.u = needHorizontal;
                if (scroller.t || needHorizontal) {
                    if (scroller.t) {
                        float heightF = height;
                        float verticalRange = computeVerticalScrollRange;
                        // l is computed as ((r / 2 + offset) * r) / range. For example, with r
                        // 100, range 400 and offset 150: (50 + 150) * 100 / 400 = 50.
                        scroller.l = (int) ((((heightF / 2.0f) + computeVerticalScrollOffset) * heightF) / verticalRange);
                        // k is r squared divided by the range with integer division, capped at r.
                        // For example, 100 * 100 / 400 = 25.
                        scroller.k = Math.min(height, (height * height) / computeVerticalScrollRange);
                    }
                    if (scroller.u) {
                        float widthF = width;
                        float horizontalRange = computeHorizontalScrollRange;
                        // o and n are computed from q and the horizontal range by the same
                        // formulas as l and k.
                        scroller.o = (int) ((((widthF / 2.0f) + computeHorizontalScrollOffset) * widthF) / horizontalRange);
                        scroller.n = Math.min(width, (width * width) / computeHorizontalScrollRange);
                    }
                    int scrollerState = scroller.v;
                    // l(1) is called only when v is 0 or 1; for any other v, the fields are
                    // updated and nothing more is done.
                    if (scrollerState != 0 && scrollerState != 1) {
                        return;
                    }
                    scroller.l(1);
                    return;
                } else if (scroller.v == 0) {
                    return;
                } else {
                    scroller.l(0);
                    return;
                }
            default:
                ClipboardTableView clipboardTableView = (ClipboardTableView) obj;
                // A set pending flag makes this scroll event be skipped and clears the flag, so
                // only the next event syncs the tabs.
                if (clipboardTableView.pending) {
                    clipboardTableView.pending = false;
                } else {
                    // The array has one slot per span, 1 for a single column and otherwise 2,
                    // because findFirstVisibleItemPositions fills one entry per span.
                    int spanCount = clipboardTableView.singleColumn ? 1 : 2;
                    int[] positions = new int[spanCount];
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Integer firstPosition = null;
                    StaggeredGridLayoutManager staggeredGridLayoutManager;
                    if (layoutManager instanceof StaggeredGridLayoutManager) {
                        staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    } else {
                        staggeredGridLayoutManager = null;
                    }
                    if (staggeredGridLayoutManager != null) {
                        // Only positions[0] is read after the findFirstVisibleItemPositions call. Layout managers of any
                        // other kind skip syncing.
                        staggeredGridLayoutManager.findFirstVisibleItemPositions(positions);
                        if (spanCount != 0) {
                            firstPosition = positions[0];
                        }
                        if (firstPosition != null) {
                            int position = firstPosition;
                            // ranges maps keys to inclusive pairs of first and last item
                            // positions. get takes a key, so this loop reaches every range only
                            // when the keys run from 0 to size minus 1.
                            SparseArrayCompat ranges = ClipboardTableView.getCategoriesRangesOf(clipboardTableView);
                            int next;
                            // Selects the tab whose category range contains the first visible item.
                            for (; index < ranges.size(); index = next) {
                                next = index + 1;
                                Pair range = (Pair) ranges.get(index);
                                // Both ends are inclusive. For example, position 5 matches the
                                // range (3, 5) but not (6, 9).
                                if (position >= ((Number) range.getFirst()).intValue() && position <= ((Number) range.getSecond()).intValue()) {
                                    // The matching range's index in the array becomes the tab
                                    // index.
                                    int tab = ClipboardTableView.getCategoriesRangesOf(clipboardTableView).indexOfValue(range);
                                    ClipboardTabsView clipboardTabsView = clipboardTableView.tabs;
                                    // Selection and logging are skipped when the tabs already show
                                    // this tab. When tabs is null, the event is still logged.
                                    if (clipboardTabsView == null || clipboardTabsView.getCurrentTab() != tab) {
                                        ClipboardTabsView clipboardTabsView2 = clipboardTableView.tabs;
                                        if (clipboardTabsView2 != null) {
                                            TabLayout tabLayout = clipboardTabsView2.tabLayout;
                                            TabSelectionListener tabSelectionListener = clipboardTabsView2.tabSelectedListener;
                                            // tabSelectionListener is removed during the selectTab
                                            // call and added back afterward, so selecting the tab
                                            // here does not run it.
                                            tabLayout.removeOnTabSelectedListener(tabSelectionListener);
                                            tabLayout.selectTab(tabLayout.getTabAt(tab), true);
                                            tabLayout.addOnTabSelectedListener(tabSelectionListener);
                                        }
                                        ClipboardEvents clipboardEvents = clipboardTableView.presenter;
                                        if (clipboardEvents != null) {
                                            ((ClipboardPresenter2) clipboardEvents).logCategorySelect(tab == 0 ? 1 : 2, true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
