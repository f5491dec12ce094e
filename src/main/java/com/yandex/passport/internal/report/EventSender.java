/*
 * Sink that receives an event's name together with its parameter map.
 */
package com.yandex.passport.internal.report;

import java.util.Map;

public interface EventSender {
    void send(String event, Map<String, String> params);
}
