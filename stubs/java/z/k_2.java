// Stand-in: a shrunk state holder of a library not in the tree (PassportUiUtils.resetToInitial resets its state a); plain: the slot only.
package z;

/** Holds a mutable state (a) that resetToInitial sets back to the initial value h_2.a. */
public final class k_2 {
    public Object a;
}
