package tracking;

/** Receives usage of the dictionaries that a DictionaryComponent serves. */
public interface UsageTracker {
}
