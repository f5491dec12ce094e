// Stand-in: the maker's div-layout SDK's layout parameters, not served to us; only named as a parameter type of screen.OffsetAnimator's merged constructor.
package app.layout2

interface LayoutParams
