/*
 * Reads a JSON array as a sequence of numbered elements. nextIndex walks positions from 0 to size
 * minus 1. Each position's decimal key from getKeyName is parsed back by getElement to fetch that
 * element. The size is fixed when the reader is built.
 */
package codec;

import app.descriptor.TypeDescriptor;
import codec2.JsonArray;
import codec2.JsonConverter;
import codec2.JsonElement;

public final class ListReader extends ElementReader {
    public final JsonArray listDescriptor;
    public final int size;
    public int index;

    public ListReader(JsonConverter converter, JsonArray array) {
        super(converter);
        this.listDescriptor = array;
        this.size = array.elements.size();
        this.index = -1;
    }

    @Override
    public final JsonElement getElement(String str) {
        // A key that is not a number fails in Integer.parseInt, and an out-of-range number fails
        // in List.get.
        return (JsonElement) this.listDescriptor.elements.get(Integer.parseInt(str));
    }

    @Override
    public final String getKeyName(TypeDescriptor serialDescriptor, int i) {
        return String.valueOf(i);
    }

    @Override
    public final JsonElement getDescriptor() {
        return this.listDescriptor;
    }

    @Override
    public final int nextIndex(TypeDescriptor serialDescriptor) {
        int i = this.index;
        // With index starting at -1, an array of 3 yields 0, 1, 2 and then -1; an empty array
        // yields -1 at once.
        if (i >= this.size - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.index = i2;
        return i2;
    }
}
