package app.ui3;

import kotlin.jvm.functions.Function1;

/**
 * The input size is only cast, so the result depends only on horizontal and vertical.
 */
public final class LongPairMapper implements Function1 {
    public final int horizontal;
    public final int vertical;

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.unit.IntSize size = (androidx.compose.ui.unit.IntSize) obj;
        // Half of the horizontal value goes into the high 32 bits, the vertical value into the low 32 bits.
        long packed = (long) (this.horizontal / 2) << 32 | this.vertical & 0xffffffffL;
        // Horizontal 10 and vertical 4 pack to 0x0000000500000004. Horizontal 7 halves to 3.
        return compose.JavaCompose.intOffset(packed);
    }

    public LongPairMapper(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
