package themes;

/**
 * The style editor's colour source (StyleViewModel.colorProvider, SettingsActivity's catalogCache); the
 * editor keeps it and hands it on, the callers in the tree call nothing of it.
 */
public final class ColorProvider {
    public ColorProvider() {
    }
}
