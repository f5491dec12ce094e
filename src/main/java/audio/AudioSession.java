package audio;

/**
 * The app's speech session, handed down from the application's internal component (its
 * environment) to the recognizers and the consent controller; prepare() readies it before a
 * recognizer is built.
 */
public interface AudioSession {
    void prepare();
}
