package app.lifecycle;

/**
 * Something that holds resources until its owner goes away; destroy releases them.
 */
public interface Destroyable2 {
    void destroy();
}
