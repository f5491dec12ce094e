// Stand-in: the maker's div-layout SDK's clock view action (the SDK is not served to us); plain: holds its time, applies to no element.
package timing;

import android.view.View;

public final class Clock implements actions.ViewAction {
    public long time;

    @Override
    public boolean isApplicable(Object state) {
        return false;
    }

    @Override
    public void perform(View view) {
    }
}
