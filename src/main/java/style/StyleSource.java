package style;

/**
 * Where the theme open in the style editor comes from (StyleViewModel.styleSource): a custom theme the user
 * made (its background images belong to the editor's image store) or one of the app's themes.
 */
public enum StyleSource {
    CUSTOM,
    BUILT_IN
}
