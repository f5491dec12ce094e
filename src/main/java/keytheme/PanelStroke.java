package keytheme;

/**
 * The stroke of a key theme's panels (one colour, or a gradient of two). The shrunk build had merged this base into an
 * unrelated account class; the theme only tells its cases apart.
 */
public abstract class PanelStroke {
}
