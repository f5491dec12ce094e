package app.util4;

/**
 * Common base of the small state types (keyboard size and metrics states, session states, tab
 * selections): each subclass is a value or a singleton and brings its own equals, hashCode and
 * toString.
 */
public abstract class AppUtils {
}
