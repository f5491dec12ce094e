package numeric;

import java.math.BigInteger;

/** Bounds for numbers read as BigInteger. */
public final class BigIntegerLimits {
    /** The largest value a signed 64-bit id can hold (the RTM user id is one). */
    public static final BigInteger LIMIT = BigInteger.valueOf(Long.MAX_VALUE);

    private BigIntegerLimits() {
    }
}
