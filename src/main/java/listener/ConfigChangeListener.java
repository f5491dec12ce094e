package listener;

/** Told that the configuration changed; null when the stored one was dropped. */
public interface ConfigChangeListener {
    void onConfigChanged(Object config);
}
