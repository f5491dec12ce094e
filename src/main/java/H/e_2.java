/*
 * Keeps a boolean H and a one-argument listener I. The click action given to A_2 is a d_2 built
 * from the listener and the initial state, and N0 writes On or Off under semantics key r_2.H.
 */
package H;

import A.c1_2;

import B.k_2;

import L0.g_2;
import L0.j_2;
import L0.r_2;
import L0.t_2;
import L0.u_2;

import app.ui.components.A_2;
import app.ui.components.j0_2;

// Clickable node backed by a boolean that reports it as an On/Off toggle state.
public final class e_2 extends A_2 {
    public boolean H;
    public kotlin.jvm.functions.Function1 I;
    public final c1_2 J;

    public e_2(boolean initialState, k_2 host, j0_2 context, boolean enabled, g_2 config, kotlin.jvm.functions.Function1 listener) {
        // d_2 receives initialState by value, so later writes to H do not reach it.
        super(host, context, enabled, null, config, new d_2(listener, initialState, 0));
        H = initialState;
        I = listener;
        J = new c1_2(9, this);
    }

    @Override
    public final void N0(j_2 receiver) {
        N0.a_2 state = H ? N0.a_2.On : N0.a_2.Off;
        Z9.k_2[] properties = t_2.a;
        u_2 key = r_2.H;
        Z9.k_2 property = t_2.a[23];
        key.a(receiver, state);
    }
}
