package theme;

/** A part of the keyboard that follows its theme. */
public interface ThemeAware {
}
