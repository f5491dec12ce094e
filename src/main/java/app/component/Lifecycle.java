package app.component;

/** Something running work that its owner stops (the dictionary updater's downloads and loads). */
public interface Lifecycle {
    void stop();
}
