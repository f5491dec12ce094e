package theme;

/**
 * A part of the keyboard that follows its theme: it describes the layout under a grid of the given
 * resolution (the tap model view's debug picture; KeyDetector answers with the engine's key index).
 */
public interface ThemeAware {
    Object describe(int resolution, int cpuCount);
}
