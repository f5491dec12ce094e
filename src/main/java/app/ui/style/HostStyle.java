package app.ui.style;

/**
 * The look a snackbar host is drawn in (app.compose.screens.SnackbarHost.render): PRESET is the
 * library's own snackbar look, the one the theme screens' empty content slot uses.
 */
public enum HostStyle {
    PRESET
}
