package H;

import L0.g_2;
import L0.j_2;
import L0.r_2;
import L0.t_2;
import L0.u_2;

import Z9.k_2;

import app.ui.components.A_2;
import app.ui.components.j0_2;

// Clickable node that writes its boolean flag into the semantics property at index 20.
public final class c_2 extends A_2 {
    public boolean H;

    @Override
    public final void N0(j_2 receiver) {
        // H is read on each call, so a changed flag shows up the next time N0 runs.
        boolean flag = H;
        k_2[] properties = t_2.a;
        u_2 key = r_2.G;
        k_2 property = t_2.a[20];
        key.a(receiver, flag);
    }

    public c_2(B.k_2 host, j0_2 context, boolean enabled, String id, g_2 config, kotlin.jvm.functions.Function0 onClick) {
        super(host, context, enabled, id, config, onClick);
    }
}
