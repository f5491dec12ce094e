package app.debug;

import kotlin.jvm.functions.Function0;

/**
 * Builds the one trace logger TraceLogs holds, on its first use.
 */
public final class LazyTrustHolderFactory implements Function0<Tracer> {
    public static final LazyTrustHolderFactory INSTANCE = new LazyTrustHolderFactory();

    @Override
    public Tracer invoke() {
        return new Tracer();
    }
}
