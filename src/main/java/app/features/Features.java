package app.features;

import com.google.protobuf.A_2;

/**
 * Wraps one protobuf message. toString prefixes it with "features=".
 */
public final class Features {

    public final A_2 features;

    public Features(A_2 features) {
        this.features = features;
    }

    @Override
    public final String toString() {
        return "features=" + this.features.toString();
    }
}
