package app.ai.picker;

/**
 * Base of the AI picker's tab states.
 */
public abstract class ButtonsHolder {
}
