/*
 * Holds two unrelated setups. The Cursor2 constructor builds a session stack, a line builder given
 * that same list, and a fixed list of nine sources, while the NavigationRowContent constructor
 * wraps three continuations and two item sizes. The static helpers size FlexItem lists, and
 * closeAbove pops sessions and refreshes state from the new top.
 */
package app.util;

import kotlin.collections.CollectionsKt;
import parsing.Cursor2;
import app.common.TaggedHolder;
import app.keyboard.sizing.ItemSize;
import app.markdown.DuplicateTaskCompletionException;
import app.ui.layout.DispatchingLambda;
import com.yandex.passport.sloth.T_2;
import sources.EmptySource;
import sources.FirstSource;
import sources.IndexedSource;
import sources.LastSource;
import marker.NoMarker;
import net.valsarex.Session;
import net.valsarex.Source;
import lines.LineBuilder;

import java.util.ArrayList;
import java.util.List;

public final class FlexLineMeasurer {
    public final Object owner;
    public final Object markers;
    public Object state;
    public Object helper;
    public final Object callbacks;
    public final Object host;
    public int currentState = -1;

    public FlexLineMeasurer(Cursor2 owner) {
        NoMarker noMarker = NoMarker.NONE;
        this.owner = owner;
        ArrayList<Session> sessions = new ArrayList<>();
        this.markers = sessions;
        this.state = noMarker;
        this.callbacks = new DispatchingLambda(13, this);
        this.helper = new LineBuilder(noMarker, noMarker, sessions);
        this.host = CollectionsKt.listOf(new Source[]{new IndexedSource(2), new IndexedSource(3), new FirstSource(), new LastSource(), new IndexedSource(1), new IndexedSource(5), new IndexedSource(0), new EmptySource(), new IndexedSource(4)});
    }

    public FlexLineMeasurer(NavigationRowContent rowContent) {
        this.host = rowContent;
        this.currentState = 1;
        this.owner = new TaggedHolder(new GetAllAccountsContinuation(this, 0));
        this.markers = new TaggedHolder(new GetAllAccountsContinuation(this, 1));
        this.state = new TaggedHolder(new GetAllAccountsContinuation(this, 2));
        this.callbacks = new ItemSize(2);
        this.helper = new ItemSize(2);
    }

    /**
     * Example: fixed 10, weight 1 size 20, weight 2 size 30, width 100. Ratio is max(20, 15) = 20
     * and desired is 10+20+40 = 70, so the unit is (100 - 10) / 3 = 30 and the flexible sizes
     * become 30 and 60; with width 50 the unit is (70 - 10) / 3 = 20, giving 20 and 40.
     */
    public static void distribute(ArrayList items, ItemSize measuredSize) {
        int i = 0;
        int size = items.size();
        int sumFixed = 0;
        float sumWeight = 0;
        float maxWeightedRatio = 0;
        for (int i2 = 0; i2 < size; i2++) {
            FlexItem flexItem = (FlexItem) items.get(i2);
            if (flexItem.isFlexible()) {
                sumWeight += flexItem.weight;
                // The largest size per weight, so scaling every weight by it covers each item's
                // current size.
                maxWeightedRatio = Math.max(maxWeightedRatio, flexItem.size / flexItem.weight);
            } else {
                sumFixed += flexItem.size;
            }
        }
        int size2 = items.size();
        int totalDesiredSize = 0;
        for (int i3 = 0; i3 < size2; i3++) {
            FlexItem flexItem2 = (FlexItem) items.get(i3);
            totalDesiredSize += flexItem2.isFlexible() ? (int) (float) Math.ceil(flexItem2.weight * maxWeightedRatio) : flexItem2.size;
        }

        // Per-weight share of the larger of measured and desired width once fixed items are taken
        // out; unused when nothing is flexible.
        float max = Math.max(0, Math.max(measuredSize.width, totalDesiredSize) - sumFixed) / sumWeight;
        int size3 = items.size();
        while (i < size3) {
            FlexItem flexItem3 = (FlexItem) items.get(i);
            if (flexItem3.isFlexible()) {
                // Mask 2 zeroes the weight minimum, so only size changes, and only upward.
                FlexItem.updateMinimums(flexItem3, (int) (float) Math.ceil(flexItem3.weight * max), 0, 2);
            }
            i++;
        }
    }

    public static int totalExtent(List list) {
        if (list.isEmpty()) {
            return 0;
        }
        // Relies on the items being in position order with start already set.
        FlexItem lastFlexItem = (FlexItem) CollectionsKt.last(list);
        return lastFlexItem.start + lastFlexItem.size;
    }

    /**
     * Needs markers to be the sessions list from the Cursor2 constructor; action 4 returns at
     * once, and action 3 is reported as 1.
     */
    public void closeAbove(int index, int action) {
        if (action == 4) {
            return;
        }
        ArrayList<Session> sessions = (ArrayList<Session>) markers;
        // With five sessions and index 1, indices 4, 3 and 2 are removed; index -1 empties the
        // stack.
        for (int i = sessions.size() - 1; i > index; i--) {
            Session session = (Session) sessions.get(i);
            T_2.a(action == 3 ? 1 : action, session.logger, session.getState());
            if (action == 4) {
                throw new DuplicateTaskCompletionException("If closing action is not NOTHING, marker should be gone", 0);
            }
            sessions.remove(i);
        }
        updateCurrentState();
    }

    public void updateCurrentState() {
        ArrayList<Session> sessions = (ArrayList<Session>) markers;
        // State mirrors the config of the top session, or NONE when the stack is empty.
        this.state = sessions.isEmpty() ? NoMarker.NONE : ((Session) CollectionsKt.last(sessions)).config;
    }
}
