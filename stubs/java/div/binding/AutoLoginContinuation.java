// Stand-in: the maker's div-layout SDK's text view of a bound layout (div.binding), not served to us; the members app.ui.view.ViewBinder uses only: a plain TextView whose native background is its background.
package div.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.ArrayList;

public class AutoLoginContinuation extends TextView {
    /** The listeners handed each new text (an Editable), in order (div.binding.ObservingTextWatcher kind 0). */
    public final ArrayList textChangedListeners = new ArrayList();

    public AutoLoginContinuation(Context context) {
        super(context);
    }

    /** The view's own background, before the layout's border and tint are drawn over it. */
    public Drawable getNativeBackground$div_release() {
        return getBackground();
    }
}
