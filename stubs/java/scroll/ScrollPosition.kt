// Stand-in: the maker's div-layout SDK's scroll position holder, not served to us; only named as a parameter type of screen.OffsetAnimator's merged constructor.
package scroll

interface ScrollPosition
