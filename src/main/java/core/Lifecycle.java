package core;

/** Something holding work or listeners that its owner ends with dispose(). */
public interface Lifecycle {
    void dispose();
}
