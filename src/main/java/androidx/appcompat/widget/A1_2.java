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

    /**
     * The layout toolbar host's state setter: g becomes the new state and every observer in b (one-argument
     * functions, e.g. the overlay handles' listeners) is told of it (ClickDispatcher kind 0).
     */
    @SuppressWarnings("unchecked")
    public void E(Object state) {
        g = state;
        if (b != null) {
            for (Object observer : new java.util.ArrayList<Object>((java.util.Collection<Object>) b)) {
                ((kotlin.jvm.functions.Function1<Object, Object>) observer).invoke(state);
            }
        }
    }
}
