package lifecycle;

/** A controller that releases what it holds when its owner goes away. */
public interface Destroyable {
    void destroy();
}
