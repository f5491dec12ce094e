/*
 * Defines shared BooleanParameter instances, each named by its own string and created with 0 as
 * the second argument. DeleteSavedPushPayloadMethod takes savedPushPayloadRemoved as its handler
 * instead of building its own.
 */
package com.yandex.passport.internal.methods;

public final class MethodResult extends BooleanParameter {
    public static final MethodResult acceptedOrDeclined = new MethodResult("accepted-or-declined", 0);
    public static final MethodResult clientBound = new MethodResult("client-bound", 0);
    public static final MethodResult needDisplayNameVariants = new MethodResult("need-display-name-variants", 0);
    public static final MethodResult savedPushPayloadRemoved = new MethodResult("saved_push_payload_removed", 0);

    public MethodResult(String str, int i) {
        super(str, i);
    }
}
