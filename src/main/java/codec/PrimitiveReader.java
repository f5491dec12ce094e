/*
 * Reads a single JSON element as a primitive. It registers the tag "primitive" at construction,
 * and getElement returns the stored element for that tag only.
 */
package codec;

import app.descriptor.TypeDescriptor;
import codec2.JsonConverter;
import codec2.JsonElement;

public final class PrimitiveReader extends ElementReader {
    public final JsonElement primitiveDescriptor;

    public PrimitiveReader(JsonConverter converter, JsonElement element) {
        super(converter);
        this.primitiveDescriptor = element;
        this.tags.add("primitive");
    }

    @Override
    public final JsonElement getElement(String str) {
        // Only the tag constant itself is accepted, compared by identity
        if (str != "primitive") {
            throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
        }
        return this.primitiveDescriptor;
    }

    @Override
    public final JsonElement getDescriptor() {
        return this.primitiveDescriptor;
    }

    @Override
    public final int nextIndex(TypeDescriptor serialDescriptor) {
        // Always 0 and never -1, so the reader itself never signals an end of elements.
        return 0;
    }
}
