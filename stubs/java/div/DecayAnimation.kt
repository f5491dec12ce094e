// Stand-in: the maker's div-layout SDK's component holder of a layout view, not served to us; only named as a parameter type of screen.OffsetAnimator's merged constructor.
package div

interface DecayAnimation
