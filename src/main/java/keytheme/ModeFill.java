package keytheme;

/**
 * The fill of a key theme's mode keys (one colour, or a gradient of two). The shrunk build had merged this base into an
 * unrelated account class; the theme only tells its cases apart.
 */
public abstract class ModeFill {
}
