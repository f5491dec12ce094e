// Stand-in: the maker's div-layout SDK's text view (the view a text element is bound to), not served to us: a TextView without a native background of its own.
package div.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class AutoLoginContinuation extends TextView {
    public AutoLoginContinuation(Context context) {
        super(context);
    }

    /** The background the element had before the binder tinted it: none in the stand-in. */
    public Drawable getNativeBackground$div_release() {
        return null;
    }
}
