// Stand-in: the maker's div-layout SDK's timer state (a layout's named timer; the SDK is not served to us); plain: it has no view and no actions, so a tick runs nothing.
package timer;

import java.util.Collections;
import java.util.List;

public class TimerState {
    /** The layout view the timer belongs to: none here. */
    public View view;
    public final ActionHandler actionHandler = new ActionHandler();
    public final List<Object> primaryActions = Collections.emptyList();
    public final List<Object> secondaryActions = Collections.emptyList();

    /** Counts the elapsed milliseconds: nothing to count here. */
    public void tick(long elapsedMillis) {
    }

    /** The layout view a timer runs its actions on. */
    public static class View {
        public Object expressionResolver;
    }

    /** Runs a timer's actions on its view: none here. */
    public static class ActionHandler {
        public void handleActions(View view, Object expressionResolver, List<?> actions, String reason, Object extra) {
        }
    }
}
