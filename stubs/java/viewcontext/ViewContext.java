// Stand-in: the maker's div-layout SDK's view context (the SDK is not served to us); plain.
package viewcontext;

import android.content.Context;
import android.content.ContextWrapper;

public class ViewContext extends ContextWrapper {
    public ViewContext(Context base) {
        super(base);
    }

    public ViewContext(Context base, viewconfig.ViewConfig config) {
        super(base);
    }
}
