package app.common;

import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;
import com.bumptech.glide.util.GlideSuppliers;

/** A supplier whose value is made once, on first use, and kept (Glide's memoizing supplier). */
public final class CachedValue implements GlideSupplier {
    private final GlideSupplier memoized;

    public CachedValue(GlideSupplier supplier) {
        this.memoized = GlideSuppliers.memorize(supplier);
    }

    @Override
    public Object get() {
        return memoized.get();
    }
}
