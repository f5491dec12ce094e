/*
 * Wraps one protobuf message; toString gives its text after "features=" and throws
 * NullPointerException if the message is null.
 */
package app.features;

import com.google.protobuf.MessageLite;

public final class Features {

    public final MessageLite features;

    public Features(MessageLite features) {
        this.features = features;
    }

    @Override
    public final String toString() {
        return "features=" + this.features.toString();
    }
}
