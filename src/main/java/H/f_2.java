/*
 * Holds an N0.a_2 value in H, and N0 writes it under key r_2.H, the same key e_2 uses for its
 * On/Off state. The constructor passes every argument to A_2 unchanged.
 */
package H;

import L0.g_2;
import L0.j_2;
import L0.r_2;
import L0.t_2;
import L0.u_2;

import Z9.k_2;

import app.ui.components.A_2;
import app.ui.components.j0_2;

// Clickable node that reports a stored toggle state directly.
public final class f_2 extends A_2 {
    public N0.a_2 H;

    @Override
    public final void N0(j_2 receiver) {
        N0.a_2 state = H;
        k_2[] properties = t_2.a;
        u_2 key = r_2.H;
        k_2 property = t_2.a[23];
        key.a(receiver, state);
    }

    public f_2(B.k_2 host, j0_2 context, boolean enabled, String text, g_2 style, kotlin.jvm.functions.Function0 callback) {
        super(host, context, enabled, text, style, callback);
    }
}
