// Stand-in: the maker's div-layout SDK's view action (the SDK is not served to us); plain: the interface the callers use.
package actions;

import android.view.View;

/** One action of a div layout's element: whether it applies to the element's state, and running it on the view. */
public interface ViewAction {
    boolean isApplicable(Object state);

    void perform(View view);
}
