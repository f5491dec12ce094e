// Stand-in: the sign-in SDK's confirmation code cell (domik.common.c_2), not in the tree; the members its callers use only: a, the cell's view, whose x0 (code complete) and t0 (refresh) do nothing.
package com.yandex.passport.internal.ui.domik.common;

public final class c_2 {
    public final Cell a = new Cell();

    public static final class Cell {
        public void x0() {
        }

        public void t0() {
        }
    }
}
