// Stand-in: the maker's div-layout SDK's layout listener, not served to us; only named as a parameter type of screen.OffsetAnimator's merged constructor.
package callbacks

interface Listener
