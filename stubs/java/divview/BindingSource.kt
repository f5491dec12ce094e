// Stand-in: the maker's div-layout SDK's entity binding source (divview.BindingSource), not served to us: a plain type.
package divview

class BindingSource
