// Stand-in: the maker's div-layout SDK's action binder (shrunk androidx.appcompat.widget.u_2), not served to us: the link sender it holds (b) and its action dispatch (d), which runs nothing.
package androidx.appcompat.widget;

public class u_2 {
    public Object b;

    /** Runs a layout action in its view and context; the stand-in runs nothing. */
    public static void d(u_2 binder, Object view, Object resolver, Object action, Object reason, int mask) {
    }
}
