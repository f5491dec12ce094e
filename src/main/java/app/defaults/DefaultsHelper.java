/*
 * Picks the components to use, falling back to BucketConstants.smallBucket when flag bit 0x10 is
 * set, then reads its type and returns for every type.
 */
package app.defaults;

import app.core.BucketConstants;
import app.runtime.RuntimeComponents;

public final class DefaultsHelper {

    public static void configure(DefaultsHelper helper, String s1, String s2, RuntimeComponents components, int flags) {
        // Bit 0x10 marks the components argument as omitted
        components = (flags & 0x10) != 0 ? BucketConstants.smallBucket : components;
        switch (components.type) {
            default:
                return;
        }
    }
}
