// Stand-in: the maker's div-layout SDK's fullscreen content view (app.widget.ContentView), not served to us: an empty frame.
package app.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ContentView extends FrameLayout {
    public ContentView(Context context) {
        super(context);
    }
}
