/*
 * Builds a LongBitSet over the descriptor, giving it an adapter bound to this decoder under the
 * name readIfAbsent with a (SerialDescriptor, int) to boolean signature.
 */
package codec;

import app.compose.DispatchAdapter;
import kotlinx.serialization.descriptors.SerialDescriptor;
import serialization.kotlin.LongBitSet;

public final class OptionalDecoder {
    public final LongBitSet valueReader;
    public boolean absentFlag;

    public OptionalDecoder(SerialDescriptor serialDescriptor) {
        this.valueReader = new LongBitSet(serialDescriptor, new DispatchAdapter(2, this, OptionalDecoder.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 13));
    }
}
