// Stand-in: the maker's div-layout SDK's view builder (the SDK is not served to us); plain: the view it builds is an empty frame that renders nothing.
package render;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ViewBuilder {
    public final View view;

    public ViewBuilder(View view) {
        this.view = view;
    }

    /** The SDK's host view for the named screen (name, flags): here an empty frame. */
    public static ViewBuilder build(Context context, Object errorLogger, Object parent, String name, int flags) {
        return new ViewBuilder(new FrameLayout(context));
    }
}
