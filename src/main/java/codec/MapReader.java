/*
 * Reads a JSON object as alternating key and value slots. nextIndex counts from 0 to twice the key
 * count minus 1, and getKeyName maps each slot to its key. getElement turns the key into a string
 * primitive on even slots, and on odd slots passes it with the object to BundleUtils.fromBundle.
 * getElement depends on the index last set by nextIndex, so it must follow that call.
 */
package codec;

import app.descriptor.TypeDescriptor;
import codec2.JsonConverter;
import codec2.JsonElement;
import codec2.JsonObject;
import codec2.JsonPrimitives;
import java.util.List;
import utils.BundleUtils;
import utils.ListUtils;

public final class MapReader extends StructureReader {
    public int index;
    public final int entryCount;
    public final List keys;
    public final JsonObject mapDescriptor;

    public MapReader(JsonConverter converter, JsonObject jsonObject) {
        super(converter, jsonObject, null, null);
        this.mapDescriptor = jsonObject;
        // Keys are copied once, in keySet order, so slot numbers stay stable for the reader's
        // life.
        List list = ListUtils.toList((Iterable) jsonObject.entries.keySet());
        this.keys = list;
        // Every entry is read as a key followed by its value
        this.entryCount = list.size() * 2;
        this.index = -1;
    }

    @Override
    public final JsonElement getElement(String str) {
        return this.index % 2 == 0 ? JsonPrimitives.ofString(str) : (JsonElement) BundleUtils.fromBundle(str, this.mapDescriptor);
    }

    @Override
    public final String getKeyName(TypeDescriptor serialDescriptor, int i) {
        // Both slots of an entry share a key: slots 4 and 5 map to keys.get(2).
        return (String) this.keys.get(i / 2);
    }

    @Override
    public final void endStructure(TypeDescriptor serialDescriptor) {
    }

    @Override
    public final JsonElement getDescriptor() {
        return this.mapDescriptor;
    }

    @Override
    public final JsonObject getMapDescriptor() {
        return this.mapDescriptor;
    }

    @Override
    public final int nextIndex(TypeDescriptor serialDescriptor) {
        int i = this.index;
        // With 2 keys, entryCount is 4, so the calls return 0, 1, 2, 3 and then -1.
        if (i >= this.entryCount - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.index = i2;
        return i2;
    }
}
