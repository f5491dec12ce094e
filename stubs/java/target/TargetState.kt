// Stand-in: the maker's div-layout SDK's view context provider, not served to us; only named as a parameter type of screen.OffsetAnimator's merged constructor.
package target

interface TargetState
