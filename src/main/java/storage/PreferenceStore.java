package storage;

/** A source of stored preferences that a config provider keeps for its loads. */
public interface PreferenceStore {
}
