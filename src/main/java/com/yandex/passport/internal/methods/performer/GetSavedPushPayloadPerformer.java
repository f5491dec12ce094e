/*
 * Returns the push payload kept in PushPayloadStorage when the SAVED_PUSH_PAYLOAD flag is on and
 * the stored data forms a valid payload, and null otherwise. The stored Bundle is turned into a
 * PushPayload by PushPayloadFactory and logged, with its validity, to ErrorReporter. The payload
 * is returned only when PushMessageHandler.isValidPayload accepts it.
 */
package com.yandex.passport.internal.methods.performer;

import android.os.Bundle;

import com.yandex.passport.internal.flags.FlagKeys;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.methods.GetSavedPushPayloadMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.push.PushMessageHandler;
import com.yandex.passport.internal.push.PushPayload;
import com.yandex.passport.internal.push.PushPayloadFactory;
import com.yandex.passport.internal.push.PushPayloadStorage;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportValue;
import com.yandex.passport.internal.report.SavedPushReportEvent;
import com.yandex.passport.internal.report.reporters.ErrorReporter;

import reporting.BaseReporter;

 public final class GetSavedPushPayloadPerformer implements Performer {

    public final FlagRepository flagRepository;
    
    public final PushPayloadFactory payloadFactory;
    
    public final PushPayloadStorage payloadStorage;
    
    public final ErrorReporter errorReporter;

    public GetSavedPushPayloadPerformer(FlagRepository flagRepository, PushPayloadFactory payloadFactory, PushPayloadStorage payloadStorage, ErrorReporter errorReporter) {
        this.flagRepository = flagRepository;
        this.payloadFactory = payloadFactory;
        this.payloadStorage = payloadStorage;
        this.errorReporter = errorReporter;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {
        final GetSavedPushPayloadMethod getSavedPushPayloadMethod = (GetSavedPushPayloadMethod) methodBase;
        // A disabled flag skips the storage read and returns null.
        final boolean enabled = (Boolean) flagRepository.get(FlagKeys.SAVED_PUSH_PAYLOAD);
        PushPayload Default2 = null;
        if (enabled) {
            final Bundle bundle = payloadStorage.toBundle();
            // A null Bundle means nothing is stored; null is returned without logging.
            if (bundle != null) {
                final PushPayload create = payloadFactory.create(bundle);
                final boolean optionalPayload = PushMessageHandler.isValidPayload(create);
                final BaseReporter errorReporter = this.errorReporter;
                // Every payload read from storage is logged, valid or not, with the validity
                // result attached so that rejected payloads still leave a trace.
                errorReporter.logReportsArray(SavedPushReportEvent.PAYLOAD,
                        new ReportParam(Long.valueOf(create.uid)),
                        new ReportValue(create.payload, 20),
                        new ReportException(create.payloadId, 12),
                        new ReportValue(0, optionalPayload));

                // Validity is computed again on the same payload object instead of reusing
                // optionalPayload. An invalid payload yields null, not an error.
                if (PushMessageHandler.isValidPayload(create)) {
                    Default2 = create;
                }
            }
        }
        return Default2;
    }
}
