// Stand-in: the maker's div-layout SDK's action handler (app.actions.ActionHandler), not served to us: the base handler takes no action.
package app.actions;

import app.form.schema.AnimationTransition;
import app.resolve.DisplayContext;

public class ActionHandler {
    /** True when the action was handled: the base handler handles none. */
    public boolean handleAction(AnimationTransition action, ContentCacheEntry view, DisplayContext resolver) {
        return false;
    }
}
