package app.config;

/**
 * The configuration of one element that a CommandFactory turns into a command.
 */
public interface ElementConfig {
}
