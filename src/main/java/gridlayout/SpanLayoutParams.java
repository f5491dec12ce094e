// Stand-in (in src, as it uses the unbuilt T_2): the maker's div-layout SDK's layout params of a grid child (its column and row spans), not served to us: the spans are kept and read back, the stand-in's grid lays nothing out by them.
package gridlayout;

import android.view.ViewGroup;

import androidx.recyclerview.widget.T_2;

import props.PropertyRef;

public class SpanLayoutParams extends ViewGroup.MarginLayoutParams {
    /** The delegated properties: 0 the column span, 1 the row span. */
    public static final PropertyRef[] PROPERTIES = {new PropertyRef("columnSpan"), new PropertyRef("rowSpan")};

    /** The spans' holders (b the span, 1 by default; the binder stores a new span there). */
    public final T_2 columnSpan = new T_2(0, 1);
    public final T_2 rowSpan = new T_2(0, 1);

    public SpanLayoutParams(int width, int height) {
        super(width, height);
    }

    public int getColumnSpan() {
        return ((Number) columnSpan.b).intValue();
    }

    public int getRowSpan() {
        return ((Number) rowSpan.b).intValue();
    }
}
