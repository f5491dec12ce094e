package app.keyboard.style;

/**
 * A color choice in the style editor: a set color (ColorState) or none (EmptyColorState).
 */
public abstract class BaseColorState {
}
