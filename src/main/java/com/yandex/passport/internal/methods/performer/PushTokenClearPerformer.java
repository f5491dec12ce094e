/*
 * Clears the saved push payload when the stored bundle passes a check built from this performer
 * and the method. It then reports the deletion with the method's payload argument and returns
 * whether the clear happened.
 */
package com.yandex.passport.internal.methods.performer;

import android.os.Bundle;

import com.yandex.passport.data.network.LambdaDispatcher;
import com.yandex.passport.internal.methods.DeleteSavedPushPayloadMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.push.PushPayloadFactory;
import com.yandex.passport.internal.push.PushPayloadStorage;
import com.yandex.passport.internal.report.ReportEvents;
import com.yandex.passport.internal.report.ReportValue;
import com.yandex.passport.internal.report.reporters.ErrorReporter;

public final class PushTokenClearPerformer implements Performer {
    public final PushPayloadFactory pushService;
    public final PushPayloadStorage pushTokenStorage;
    public final ErrorReporter reporter;

    public PushTokenClearPerformer(PushPayloadFactory pushService, PushPayloadStorage pushTokenStorage, ErrorReporter reporter) {
        this.pushService = pushService;
        this.pushTokenStorage = pushTokenStorage;
        this.reporter = reporter;
    }


    @Override
    public final Object perform(MethodBase method) {
        DeleteSavedPushPayloadMethod deleteMethod = (DeleteSavedPushPayloadMethod) method;


        // The LambdaDispatcher serves as the predicate applied to the stored bundle below, and it
        // is invoked only when a bundle exists.
        LambdaDispatcher pendingStamps = new LambdaDispatcher(2, this, deleteMethod);

        PushPayloadStorage storage = pushTokenStorage;
        Bundle peek = storage.toBundle();

        boolean removeIf;

        // A missing bundle short-circuits before the predicate runs. Both that case and a false
        // answer leave storage untouched and return false.
        if (peek == null || !((Boolean) pendingStamps.invoke(peek)).booleanValue()) {
            removeIf = false;
        } else {
            // Clearing this map is what removes the payload, and the report below is sent only
            // after it.
            storage.getMap2().clear();
            removeIf = true;
        }


        if (removeIf) {
            String str = (String) deleteMethod.payloadArgument.value;
            ErrorReporter error = this.reporter;
            error.getClass();
            // The payload string taken from the method, not from the stored bundle, is what gets
            // reported.
            ReportValue value = new ReportValue(str, 20);
            error.logReportsArray(ReportEvents.PUSH_PAYLOAD_DELETED, value);

        }


        return removeIf;
    }
}
