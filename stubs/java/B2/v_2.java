// Stand-in: a shrunk library item class not in the tree (the items PassportUtils.addEach adds to an A_2); plain: no members.
package B2;

/** An item of an A_2 collection. */
public class v_2 {
}
