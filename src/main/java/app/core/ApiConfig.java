package app.core;

/**
 * The in-app stories service's configuration as the stories code hands it around (its DI module
 * provides it; StateBundle, StoryService and StoryRepository take it). The tree's code reads none
 * of its settings, so it carries none here.
 */
public final class ApiConfig {
}
