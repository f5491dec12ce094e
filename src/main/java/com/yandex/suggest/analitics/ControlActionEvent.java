/*
 * Describes a click analytics event whose payload is a JSON object naming the suggest arrow
 * control; toString builds that JSON and returns an empty string if building it throws
 * JSONException.
 */
package com.yandex.suggest.analitics;

import com.yandex.suggest.utils.Log;

import debug.DebugFlags;

import org.json.JSONException;
import org.json.JSONObject;

public class ControlActionEvent implements AnalyticsEvent {
    @Override
    public final String getActionType() {
        return "CLICK";
    }

    @Override
    public final String toString() {
        try {
            JSONObject json = new JSONObject();
            json.put("control_name", "suggest arrow");
            return json.toString();
        } catch (JSONException e) {
            int level = Log.level;
            final DebugFlags logger = DebugFlags.logging;
            if (logger.isEnabled()) {
                logger.isEnabled();
            }
            return "";
        }
    }
}
