package inject;

/**
 * Supplies a value on demand; what it supplies, and whether it is built anew, is up to the
 * implementation.
 */
public interface ValueSupplier {
    Object get();
}
