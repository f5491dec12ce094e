// Stand-in: a shrunk value class of the maker's UI library (the overlay card's background that PassportUiUtils.OverlayContent passes on), not in the tree; plain: no members.
package th;

/** The overlay card's background, as OverlayContent hands it to its content lambda (Nf.u_2). */
public final class b_2 {
}
