package app.lists;

/** List look-ups under the names the alice button's visibility update (zalvadex.UpdateButtonVisibility) calls them by. */
public final class ListUtils {
    private ListUtils() {
    }

    /** Whether the editor's package (null when no editor is bound) is one of the listed package names. */
    public static boolean containsPackage(Iterable packageNames, CharSequence packageName) {
        return kotlin.collections.CollectionsKt.contains(packageNames, packageName);
    }
}
