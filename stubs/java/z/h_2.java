// Stand-in: a shrunk library class not in the tree whose static a is the initial value PassportUiUtils.resetToInitial restores; plain: null.
package z;

/** The initial value a k_2 holder's state is reset to. */
public final class h_2 {
    public static final Object a = null;

    private h_2() {
    }
}
