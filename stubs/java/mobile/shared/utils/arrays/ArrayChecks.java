/*
 * Stand-in for the maker's shared mobile utilities (mobile.shared.utils), which are not to be had
 * here: only the member that the app calls.
 */
package mobile.shared.utils.arrays;

public final class ArrayChecks {
    private ArrayChecks() {
    }

    /** True for an array that is there and holds at least one element. */
    public static <T> boolean isNotEmpty(T[] array) {
        return array != null && array.length > 0;
    }
}
