package app.ai.picker;

/**
 * An event of the AI picker (a button pressed, a picture chosen); implementations say what
 * happened.
 */
public interface GetAllAccountsContinuation {
}
