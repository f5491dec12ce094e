package app.bouncer;

import E9.A_2;

import app.settings2.MappingCollector;

import collectors.ForwardingCollector;

import ja.n0_2;

/**
 * kind picks the wrapper the downstream collector gets: 0 wraps it in a ForwardingCollector, 1 in
 * a MappingCollector tagged 23, and any other value in one tagged 27.
 */
public final class SwitchingFlowCollector implements ja.h_2 {
    public final int kind;
    public final n0_2 upstream;

    public SwitchingFlowCollector(n0_2 flow, int kind) {
        this.kind = kind;
        upstream = flow;
    }

    @Override
    public final Object c(ja.i collector, I9.f_2 continuation) {
        switch (this.kind) {
            case 0:
                Object collect = upstream.c(new ForwardingCollector(collector, 3), continuation);
                // A suspension marker is passed up unchanged; any other result from upstream is
                // replaced by A_2.a.
                return collect == J9.a_2.COROUTINE_SUSPENDED ? collect : A_2.a;
            case 1:
                Object collect2 = upstream.c(new MappingCollector(collector, 23), continuation);
                return collect2 == J9.a_2.COROUTINE_SUSPENDED ? collect2 : A_2.a;
            default:
                Object collect3 = upstream.c(new MappingCollector(collector, 27), continuation);
                return collect3 == J9.a_2.COROUTINE_SUSPENDED ? collect3 : A_2.a;
        }
    }
}
