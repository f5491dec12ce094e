/*
 * Abstract GenerationState kind for failures; ErrorFlagUpdater tests states against it.
 */
package app.themes.ai;

public abstract class GenerationError extends GenerationState {}
