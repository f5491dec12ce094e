// Stand-in: the layout library's view component of a laid-out layout (not on the class path).
package divview

/**
 * Stand-in for the layout library's view component of a laid-out layout (that library of the app's
 * maker is not on the class path): its id mapper, which gives the Android view id of a layout id;
 * the stand-in lays out no views, so it knows none (-1).
 */
class ViewComponent {
    val idMapper: IdMapper = IdMapper()

    class IdMapper {
        /** The view id of the layout element [key]; -1 when there is none. */
        fun getIdForKey(key: String): Int = -1
    }
}
