package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * Bundle and boxing helpers that the account SDK's performers and intent factories call.
 */
public final class BundleHelper {

    private BundleHelper() {
    }

    /** The boxed result of a performer that answers yes or no (Boolean.valueOf). */
    public static Boolean fromBoolean(boolean value) {
        return Boolean.valueOf(value);
    }

    /** A bundle of the given key/value pairs (androidx.core's bundleOf). */
    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
