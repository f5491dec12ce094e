/*
 * Descriptor for a built-in component, exposing the wrapped RawComponent directly as its
 * ComponentInfo.
 */
package app.dictionary2;

public final class StaticDescriptor extends Descriptor {
    public final RawComponent descriptor;

    public StaticDescriptor(RawComponent descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public ComponentInfo getInfo() {
        return descriptor;
    }
}
