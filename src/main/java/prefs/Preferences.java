package prefs;

/**
 * The widget settings screen's preferences handle, as its view model receives it; the model only
 * keeps it (no member of it is read in the tree).
 */
public final class Preferences {
}
