package app.bouncer;

import collectors.ForwardingCollector;

public final class FlowCollectContinuation extends K9.c_2 {
    public Object result;
    public int label;
    public final ForwardingCollector flow;

    public FlowCollectContinuation(ForwardingCollector collector, I9.f_2 continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The resumed value is kept and the label's sign bit is set before the collector's a is
        // re-entered with this object.
        label |= Integer.MIN_VALUE;
        return flow.a(null, this);
    }
}
