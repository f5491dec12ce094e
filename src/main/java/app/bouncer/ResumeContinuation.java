package app.bouncer;

public final class ResumeContinuation extends K9.c_2 {
    public S9.a_2 callback;
    public Object result;
    public int label;

    public ResumeContinuation(I9.f_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as resuming; the result is stored before
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        return I4.a_2.e0(null, null, this);
    }
}
