/*
 * Bundles four RuntimeComponents references built from the BucketConstants singletons, so every
 * BucketSet shares the same instances.
 */
package app.core;

import app.runtime.RuntimeComponents;

public final class BucketSet {
    public final RuntimeComponents primaryBucket;
    public final RuntimeComponents tertiaryBucket;
    public final RuntimeComponents quaternaryBucket;
    public final RuntimeComponents secondaryBucket;
    /**
     * Primary, secondary and tertiary all point to largeBucket, and only quaternaryBucket uses
     * smallBucket.
     */
    public BucketSet() {
        this.primaryBucket = BucketConstants.largeBucket;
        this.secondaryBucket = this.primaryBucket;
        this.tertiaryBucket = this.secondaryBucket;
        this.quaternaryBucket = BucketConstants.smallBucket;
    }
}
