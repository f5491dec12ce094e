// Stand-in: a shrunk library class not in the tree (the source PassportUtils.createRecyclerHelper hands to a recycler helper, T_2 kind 14); plain: no members.
package kh;

/** The source a recycler helper of kind 14 is made with. */
public class f0_2 {
}
