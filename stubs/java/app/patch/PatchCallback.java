// Stand-in: the maker's div-layout SDK's patch-result callback (runs a patch action's on-applied / on-failed actions on the view; the SDK is not served to us); plain: the stand-in patch action carries no actions, so it runs none.
package app.patch;

import app.div.DivPatchAction;
import app.resolve.DisplayContext;
import views.Div2View;

public class PatchCallback implements Runnable {
    public final DivPatchAction action;
    public final Div2View view;
    public final DisplayContext context;
    /** 1: the patch was applied; 0: it could not be loaded or applied. */
    public final int applied;

    public PatchCallback(DivPatchAction action, Div2View view, DisplayContext context, int applied) {
        this.action = action;
        this.view = view;
        this.context = context;
        this.applied = applied;
    }

    @Override
    public void run() {
    }
}
