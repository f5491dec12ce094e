// Stand-in: the maker's div-layout SDK's slider view (its value range, width and tick marks); renders nothing.
package div.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class HelpScreenContent extends View {
    public float minValue;
    public float maxValue;
    public Drawable activeTickMarkDrawable;
    public Drawable inactiveTickMarkDrawable;

    public HelpScreenContent(Context context) {
        super(context);
    }
}
