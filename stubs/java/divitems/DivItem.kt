// Stand-in: the layout library's item (not on the class path).
package divitems

/**
 * Stand-in for the layout library's item (that library of the app's maker is not on the class
 * path): one element of a layout and the resolver its expression values are read through.
 */
class DivItem(val div: Any?, val resolver: Any?)
