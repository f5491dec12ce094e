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
}
