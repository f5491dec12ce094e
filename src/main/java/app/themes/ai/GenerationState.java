package app.themes.ai;

/**
 * A state of the theme generation that the editor shows; failures are GenerationErrors.
 */
public abstract class GenerationState {
}
