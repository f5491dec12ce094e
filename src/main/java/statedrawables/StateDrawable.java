package statedrawables;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.Arrays;

/**
 * A state list drawable filled the way the logout sheet fills it: a child is added to
 * stateListState (addChild gives its index), its state set is written into stateSets at that
 * index, and onStateChange then takes the new children into the drawable (StateListDrawable.addState).
 * The constructor's arguments (a state to copy, resources) are not used: it starts empty.
 */
public class StateDrawable extends StateListDrawable {
    public final StateSets stateListState = new StateSets();
    private int added;

    public StateDrawable(Object state, Object resources) {
    }

    @Override
    public boolean onStateChange(int[] state) {
        while (added < stateListState.count) {
            addState(stateListState.stateSets[added], stateListState.children[added]);
            added++;
        }
        return super.onStateChange(state);
    }

    /** The children and their state sets, by index, as they were added. */
    public static final class StateSets {
        public int[][] stateSets = new int[4][];
        public Drawable[] children = new Drawable[4];
        public int count;

        public int addChild(Drawable drawable) {
            if (count == children.length) {
                children = Arrays.copyOf(children, count * 2);
                stateSets = Arrays.copyOf(stateSets, count * 2);
            }
            children[count] = drawable;
            return count++;
        }
    }
}
