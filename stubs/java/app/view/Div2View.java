// Stand-in: the maker's div-layout SDK's layout view under the name the layout controller uses (the SDK is not served to us); plain: the SDK's view stand-in, renders nothing.
package app.view;

import android.util.AttributeSet;

public class Div2View extends views.Div2View {
    public Div2View(viewcontext.ViewContext context, AttributeSet attrs, int defStyleAttr, int mask, Object marker) {
        super(context, attrs, defStyleAttr, mask, marker);
    }
}
