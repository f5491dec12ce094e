package app.core;

/** Something shown that can be closed (an overlay, a closable handle). */
public interface Closer {
    void close();
}
