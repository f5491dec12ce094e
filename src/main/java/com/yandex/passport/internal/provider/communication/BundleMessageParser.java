/*
 * Extracts a Bundle from a Message's obj field, returning null when obj is null or holds any other
 * type.
 */
package com.yandex.passport.internal.provider.communication;

import android.os.Bundle;
import android.os.Message;

public final class BundleMessageParser implements MessageParser {
    @Override
    public final Object parse(Message message) {
        Object obj = message.obj;
        return obj instanceof Bundle ? (Bundle) obj : null;
    }
}
