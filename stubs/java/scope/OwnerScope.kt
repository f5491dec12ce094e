// Stand-in: the maker's div-layout SDK's owner scope of a layout's views, not served to us; only named as a parameter type of screen.OffsetAnimator's merged constructor.
package scope

interface OwnerScope
