package registry;

/**
 * One entry of the image loader's decoder registry (Glide's ResourceDecoderRegistry entry, which the
 * library keeps private): the data class its decoder reads and the resource class it gives.
 */
public final class ClassEntry {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;

    public ClassEntry(Class<?> dataClass, Class<?> resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
