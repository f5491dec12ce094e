/*
 * Maps a push platform to the suffix appended to an account uid string. It also supplies a
 * PushAction whose run completes at once.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.api.PushPlatform;
import com.yandex.passport.internal.entities.Uid;

import kotlin.coroutines.Continuation;
import core.CornerTypeException;
import kotlin.Unit;

public final class DefaultPushAction implements PushAction {
    public static final DefaultPushAction INSTANCE = new DefaultPushAction();
    /**
     * Chooses by ordinal, so reordering the PushPlatform constants changes the result. Any ordinal
     * past 2 throws CornerTypeException.
     */
    public static String suffixFor(PushPlatform pushPlatform) {
        int ordinal = pushPlatform.ordinal();
        if (ordinal == 0) {
            return "";
        }
        if (ordinal == 1) {
            return ".hms";
        }
        if (ordinal == 2) {
            return ".rustore";
        }
        throw new CornerTypeException(0);
    }
    /**
     * Example: a uid whose asString() is "42" gives "42.hms" with the platform of ordinal 1. With
     * ordinal 0 it stays "42".
     */
    public static String uidWithSuffix(Uid uid, PushPlatform pushPlatform) {
        return uid.asString() + suffixFor(pushPlatform);
    }
    @Override // com.yandex.passport.internal.push.PushAction
    public final Object run(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
