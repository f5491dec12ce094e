/*
 * Decodes bundles of reporting commands and forwards them to an RtmCore. reportData reads the
 * "action" string and passes the JSON text stored under "data" to one of three private handlers.
 * Each handler parses that text and calls setData, reportEvent or reportError on the core. Each
 * handler drops empty input, a missing required field and any exception thrown while parsing or
 * reporting, so a malformed command is silently ignored.
 */
package com.yandex.metrica.rtm.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public class EventProcessor {

    private static final String TAG = "[EventProcessor]";

    private static final String KEY_PROJECT_NAME = "projectName";
    private static final String KEY_PLATFORM = "platform";
    private static final String KEY_USER_AGENT = "userAgent";
    private static final String KEY_ENVIRONMENT = "environment";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_EXPERIMENT = "experiment";
    private static final String KEY_SLOT = "slot";
    private static final String KEY_EVENT_NAME = "eventName";

    private final RtmCore core;

    /**
     * Builds its own RtmCore from the given dependencies; the other constructor accepts a prepared
     * core instead.
     */
    public EventProcessor(final CrashesDirectoryProvider crashesDirectoryProvider,
                          final Context context,
                          final Executor executor,
                          final DefaultValuesProvider defaultValuesProvider) {
        this(new RtmCore(context, crashesDirectoryProvider, executor, defaultValuesProvider));
    }

    public EventProcessor(final RtmCore core) {
        this.core = core;
    }

    /**
     * A non-empty "message" is required, and optString yields an empty string when the key is
     * absent, so such payloads never reach the core. The whole parsed object goes to the
     * ErrorBuilderFiller along with the message.
     */
    private void reportError(final String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                final JSONObject jsonObject = new JSONObject(data);
                final String message = jsonObject.optString("message");
                if (!TextUtils.isEmpty(message)) {
                    core.reportError(new ErrorBuilderFiller(jsonObject, message));
                }
            } catch (Throwable e) {
                //  ignore
            }
        }
    }

    /**
     * The event name is required: a payload of {"eventName":"open"} is reported, while {} parses
     * but is dropped.
     */
    private void reportEvent(final String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                final JSONObject jsonObject = new JSONObject(data);
                final String eventName = jsonObject.optString(KEY_EVENT_NAME);
                if (!TextUtils.isEmpty(eventName)) {
                    core.reportEvent(new EventBuilderFiller(jsonObject, eventName));
                }
            } catch (Throwable e) {
                //  ignore
            }
        }
    }

    /**
     * No field is required. optJSONObject gives null when a key is absent or its value is not a
     * JSON object, so "projectName":"app" reaches the core as null.
     */
    private void setData(final String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                final JSONObject jsonObject = new JSONObject(data);
                core.setData(
                    jsonObject.optJSONObject(KEY_PROJECT_NAME),
                    jsonObject.optJSONObject("version"),
                    jsonObject.optJSONObject(KEY_PLATFORM),
                    jsonObject.optJSONObject("versionFlavor"),
                    jsonObject.optJSONObject(KEY_USER_AGENT),
                    jsonObject.optJSONObject(KEY_ENVIRONMENT),
                    jsonObject.optJSONObject(KEY_USER_ID),
                    jsonObject.optJSONObject(KEY_EXPERIMENT),
                    jsonObject.optJSONObject(KEY_SLOT));
            } catch (Throwable e) {
                //  ignore
            }
        }
    }

    /**
     * Any other action, including a missing one, has no effect; a missing "data" string counts as
     * empty in the handlers and is skipped.
     */
    public void reportData(final Bundle data) {
        final String action = data.getString("action");
        if ("com.yandex.metrica.rtm.SET_DATA".equals(action)) {
            setData(data.getString("data"));
        } else if ("com.yandex.metrica.rtm.REPORT_EVENT".equals(action)) {
            reportEvent(data.getString("data"));
        } else if ("com.yandex.metrica.rtm.REPORT_ERROR".equals(action)) {
            reportError(data.getString("data"));
        }
    }

}
