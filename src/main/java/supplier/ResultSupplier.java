package supplier;

/** Gives a value when asked, computing it then. */
public interface ResultSupplier {
    Object run();
}
