package androidx.appcompat.widget;

/**
 * An R8-merged holder class under its shrunk name: seven untyped slots that each user fills and
 * reads with its own types (the sign-in SDK's properties builder in InternalUtils, the snapshot
 * state that CodedOutput reads, the layout toolbar host's observer set b and current state g).
 */
public class A1_2 {
    public Object a_4;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    /**
     * The layout library's button-row insets of this host in pixels (its insets helper merged into
     * this class): the stand-in layout library keeps none, so the insets are empty.
     */
    public static android.graphics.Rect w(A1_2 host, Object insets, android.content.res.Resources resources, Object resolver) {
        return new android.graphics.Rect();
    }

    /** The layout library's divider flags of a button row (LinearLayout.SHOW_DIVIDER_*): none here. */
    public static int x(A1_2 host, Object dividers, Object resolver) {
        return 0;
    }
}
