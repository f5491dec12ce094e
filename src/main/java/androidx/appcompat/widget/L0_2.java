package androidx.appcompat.widget;

/**
 * A one-slot holder under the shrunk name the code creates and reads it by: a holds the value its
 * creator gives it (a view of a binding, a controller, a session name, a pending handle ...); what
 * it holds is the creator's, and readers cast it to that type.
 */
public class L0_2 {
    public Object a;

    public L0_2() {
    }

    public L0_2(Object value) {
        this.a = value;
    }
}
