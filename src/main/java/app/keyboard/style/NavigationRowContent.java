package app.keyboard.style;

/**
 * Which row of the style editor's navigation is shown (StyleViewModel.navigationContent): the editor opens,
 * and comes back after a reset, on the default row.
 */
public enum NavigationRowContent {
    DEFAULT
}
