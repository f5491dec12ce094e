/*
 * Turns a received android.os.Message into a result object of any type; BundleMessageParser
 * returns null for messages it cannot read.
 */
package com.yandex.passport.internal.provider.communication;

import android.os.Message;

public interface MessageParser {

    Object parse(Message msg);
}
