// Stand-in: appcompat's CascadingMenuPopup under its shrunk name, for its package-private close-immediately flag (z); the library's popup can't be reached from here and nothing in the tree creates one.
package m;

public class e_2 {
    /** Whether the popup closes at once (set around a submenu's closing). */
    public boolean z;
}
