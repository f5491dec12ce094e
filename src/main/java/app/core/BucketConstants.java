/*
 * Holds two shared RuntimeComponents instances, built once with arguments 13 and 14.
 */
package app.core;

import app.runtime.RuntimeComponents;

public final class BucketConstants {
    public static final RuntimeComponents smallBucket = new RuntimeComponents(13);
    public static final RuntimeComponents largeBucket = new RuntimeComponents(14);
}
