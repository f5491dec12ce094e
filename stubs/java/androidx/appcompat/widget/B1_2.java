// Stand-in: a shrunk appcompat class whose static InternalUtils.initializeApplication reads and does not use; which class is not known from the tree (plain stand-in: nothing).
package androidx.appcompat.widget;

/** R8 left only the read of this static in the sign-in SDK's set-up. */
public final class B1_2 {
    public static final Object a = null;

    private B1_2() {
    }
}
